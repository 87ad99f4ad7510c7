/*
 * Implements IAddonsRepository on a Realm database: it reads a device's subscribed addons as a
 * Flowable on the IO scheduler, and writes price plans, addon lists and per-addon user info as
 * Completables through DatabaseUtils transactions. Each operation logs its errors through Logger
 * with the operation's name. The replacing writes delete matching stored rows before copying the
 * new objects in.
 */
package com.ixvoza.smartlife.cache.addons.repositories

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans
import com.ixvoza.smartlife.cache.models.RealmMyAddon
import com.ixvoza.smartlife.cache.models.RealmUserInfo
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

object RealmAddonsRepository : IAddonsRepository {

    /**
     * Price plans are stored one per device, so this field is the lookup key for finding and
     * replacing a device's existing plans.
     */
    private const val ADDON_PRICE_PLANS_PRIMARY_KEY_FIELD_NAME = "deviceId"

    override fun getMyAddons(deviceId: String, serviceUid: String?): Flowable<List<RealmMyAddon>> {
        return DatabaseUtils.databaseTransactionToFetchMultipleItemsSync(
            {
                var query = it.where(RealmMyAddon::class.java).equalTo("deviceUID", deviceId)
                // When serviceUid is null, no service filter is added and every addon for the
                // device is returned.
                serviceUid?.let {
                    query = query.equalTo("serviceUID", serviceUid)
                }
                query
            },
            {
                // A null result is turned into an empty list.
                it ?: listOf()
            },
            {
                Logger.e(it, "There was an error doing getMyAddons() from RealmAddonsRepository")
            },
            Schedulers.io()
        )
    }

    override fun insertOrUpdateAddonPricePlans(addonPricePlans: RealmAddonPricePlans): Completable {
        return DatabaseUtils.databaseTransaction(
            {
                // The device's old plans record is deleted first, so after the write the stored
                // plans are exactly the passed object.
                it.where(RealmAddonPricePlans::class.java)
                    .equalTo(ADDON_PRICE_PLANS_PRIMARY_KEY_FIELD_NAME, addonPricePlans.deviceId).findFirst()?.deleteFromRealm()

                it.copyToRealmOrUpdate(addonPricePlans)
            },
            {
                Logger.e(it, "There was an error doing insertOrUpdateAddonPricePlans() from RealmAddonsRepository")
            }
        )
    }

    override fun insertOrUpdateMyAddons(deviceUID: String, myAddonList: RealmList<RealmMyAddon>): Completable {
        return DatabaseUtils.databaseTransaction(
            {
                val existingSubscribedAddonsList = it.where(RealmMyAddon::class.java)
                    .equalTo("deviceUID", deviceUID).findAll()
                // Clearing all of the device's addons first means any addon missing from the new
                // list disappears, and an empty list leaves the device with no addons.
                existingSubscribedAddonsList.deleteAllFromRealm()

                for (myAddon in myAddonList) {
                    it.copyToRealmOrUpdate(myAddon)
                }
            },
            {
                Logger.e(it, "There was an error doing insertOrUpdateMyAddons() from RealmAddonsRepository")
            }
        )
    }

    override fun updateMyAddon(addonUID: String, informationChunks: RealmList<String>?): Completable {
        return DatabaseUtils.databaseTransaction(
            {
                // Only the first addon with this addonUID is updated; if none is found, nothing is
                // written and the transaction still completes.
                it.where(RealmMyAddon::class.java).equalTo("addonUID", addonUID).findAll()
                    .firstOrNull()?.let { myAddon ->
                        it.copyFromRealm(myAddon)?.apply {
                            userInfo = RealmUserInfo(
                                addonUID = addonUID,
                                informationChunks = informationChunks ?: RealmList(),
                                submittedToServicePartnerTimestamp = userInfo?.submittedToServicePartnerTimestamp
                                    ?: ""
                            )
                        }?.let { updatedAddon -> it.copyToRealmOrUpdate(updatedAddon) }
                    }
            },
            {
                Logger.e(it, "There was an error doing updateMyAddon() for addonUID=$addonUID from RealmAddonsRepository")
            })
    }
}
