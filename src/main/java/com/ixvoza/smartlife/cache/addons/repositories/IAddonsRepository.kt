/*
 * Declares the add-on cache operations: a Flowable read of a device's add-ons with an optional
 * service UID, plus Completable writes for add-on lists, one add-on's information chunks and price
 * plans.
 */
package com.ixvoza.smartlife.cache.addons.repositories

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans
import com.ixvoza.smartlife.cache.models.RealmMyAddon
import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.RealmList

interface IAddonsRepository {
    fun getMyAddons(deviceId: String, serviceUid: String? = null): Flowable<List<RealmMyAddon>>
    fun insertOrUpdateMyAddons(deviceUID: String, myAddonList: RealmList<RealmMyAddon>): Completable
    /**
     * Both the add-on UID and its information chunks, which may be null, are passed on to the
     * store.
     */
    fun updateMyAddon(addonUID: String, informationChunks: RealmList<String>?): Completable
    fun insertOrUpdateAddonPricePlans(addonPricePlans: RealmAddonPricePlans): Completable
}
