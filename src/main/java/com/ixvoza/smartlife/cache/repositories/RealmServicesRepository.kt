/*
 * Reads and replaces cached add-on service records in a Realm database and exposes them as RxJava
 * streams. getServices builds a query for either all RealmAddonService objects or those with one
 * UID. It hands that query to DatabaseUtils with Schedulers.io() as the scheduler and turns the
 * result into a list. insertOrUpdate clears every add-on model class and then copies the new
 * services in, so the cache holds only the latest list. Errors from either path are logged through
 * Logger.
 */
package com.ixvoza.smartlife.cache.repositories

import com.ixvoza.smartlife.cache.models.services.RealmAddonButton
import com.ixvoza.smartlife.cache.models.services.RealmAddonCard
import com.ixvoza.smartlife.cache.models.services.RealmAddonImage
import com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk
import com.ixvoza.smartlife.cache.models.services.RealmAddonLink
import com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation
import com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo
import com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo
import com.ixvoza.smartlife.cache.models.services.RealmAddonSection
import com.ixvoza.smartlife.cache.models.services.RealmAddonService
import com.ixvoza.smartlife.cache.repositories.interfaces.IServicesRepository
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

object RealmServicesRepository : IServicesRepository {
    /**
     * Realm matches fields by name, so this string must equal the UID property on
     * RealmAddonService.
     */
    private const val SERVICE_UID_FIELD_NAME = "serviceUID"

    override fun getServices(serviceUID: String?): Flowable<List<RealmAddonService>> =
        DatabaseUtils.databaseTransactionToFetchMultipleItemsSync(
            query = { query ->
                var realmQuery = query.where(RealmAddonService::class.java)
                if (serviceUID != null) {
                    // Only a non-null UID adds this filter; passing null returns every stored
                    // service.
                    realmQuery = realmQuery.equalTo(SERVICE_UID_FIELD_NAME, serviceUID)
                }
                realmQuery
            },
            parse = { it?.toList() ?: throw EmptyException("Empty value for RealmServices...") },
            error = {
                Logger.e(it, "There was an exception on get() from RealmServicesRepository")
            },
            scheduler = Schedulers.io()
        )

    /**
     * All ten add-on classes are wiped before inserting, so services missing from the new list go
     * away along with their links, images, cards and other child records. An empty list leaves the
     * cache empty.
     */
    override fun insertOrUpdate(services: List<RealmAddonService>): Completable =
        DatabaseUtils.databaseTransaction(
            op = { realm ->
                realm.delete(RealmAddonService::class.java)
                realm.delete(RealmAddonLink::class.java)
                realm.delete(RealmAddonImage::class.java)
                realm.delete(RealmAddonCard::class.java)
                realm.delete(RealmAddonButton::class.java)
                realm.delete(RealmAddonRequiredUserInfo::class.java)
                realm.delete(RealmAddonQuickInfo::class.java)
                realm.delete(RealmAddonSection::class.java)
                realm.delete(RealmAddonInformationChunk::class.java)
                realm.delete(RealmAddonLocalValidation::class.java)
                services.forEach {
                    // copyToRealmOrUpdate also copies the objects each service references. A
                    // repeated primary key updates the earlier copy instead of failing.
                    realm.copyToRealmOrUpdate(it)
                }
            },
            error = {
                Logger.e(it, "There was an error doing insertOrUpdate() from RealmServicesRepository")
            }
        )

    override fun delete(type: String): Nothing = TODO("not implemented")

    override fun deleteAll(): Nothing = TODO("not implemented")

}
