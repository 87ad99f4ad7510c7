/*
 * Stores callback requests in Realm and exposes them as RxJava streams. Writes and deletes are
 * wrapped in Completable.defer and fromAction, so no database work happens until a subscriber
 * subscribes. Reads go through DatabaseUtils or performFlowableQuery, and each Realm row is
 * converted to a CallbackRequest with the parser extensions. The sorted read also removes rows
 * older than 48 hours as a side effect.
 */
package com.ixvoza.smartlife.cache.repositories

import com.ixvoza.smartlife.cache.models.RealmCallbackRequest
import com.ixvoza.smartlife.cache.parsers.toCallbackRequest
import com.ixvoza.smartlife.cache.parsers.toRealmCallbackRequest
import com.ixvoza.smartlife.cache.repositories.interfaces.ICallbackRequestRepository
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.cache.shared.RealmConfigManager
import com.ixvoza.smartlife.cache.shared.delete
import com.ixvoza.smartlife.cache.shared.performFlowableQuery
import com.ixvoza.smartlife.cache.shared.realm
import com.ixvoza.smartlife.cache.shared.save
import com.ixvoza.smartlife.cache.shared.transaction
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.uimodels.CallbackRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.Sort
import java.util.Calendar

object RealmCallbackRequestRepository : ICallbackRequestRepository {

    internal fun fromRealm(realmObject: RealmCallbackRequest): CallbackRequest {
        return realmObject.toCallbackRequest()
    }


    internal fun fromRealmList(realmObjectList: List<RealmCallbackRequest>): List<CallbackRequest> {
        return realmObjectList.map { fromRealm(it) }
    }


    /**
     * The type passed in is stored with the row, and getAllSortedByDate later matches it without
     * regard to case.
     */
    private fun toRealm(model: CallbackRequest, type: String): RealmCallbackRequest {
        return model.toRealmCallbackRequest(type)
    }


    /**
     * Removes every RealmCallbackRequest row in a single transaction, using the Realm config
     * looked up for that class.
     */
    override fun deleteAll(): Completable = Completable.defer {
        Completable.fromAction {
            val realm = realm(RealmConfigManager.findConfig(RealmCallbackRequest::class.java))
            realm.transaction {
                it.where(RealmCallbackRequest::class.java)
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }


    /**
     * This upsert and the one below complete at once without writing anything; only
     * insertOrUpdateCallbacks persists a row.
     */
    override fun insertOrUpdateWithPK(entity: CallbackRequest?, primaryKey: String): Completable =
            Completable.complete()


    override fun insertOrUpdate(entity: CallbackRequest): Completable = Completable.complete()


    /**
     * The first lambda builds the query, newest first. The second lambda prunes and filters the
     * results, and the third lambda logs any query error.
     */
    override fun getAllSortedByDate(callbackType: String): Flowable<List<CallbackRequest>> {
        return DatabaseUtils.databaseTransactionToFetchMultipleItems(
                { realm: Realm ->
                    realm.where(RealmCallbackRequest::class.java)
                            .sort(COLUMN_DATE, Sort.DESCENDING)

                }, { realmQueryResult: ArrayList<RealmCallbackRequest>? ->
            val dateMinusTwoDays = Calendar.getInstance()
            // The cutoff is 48 hours before now, so a call at 10:00 on day 3 gives a cutoff of
            // 10:00 on day 1. The filter uses a strict comparison, so a row stamped exactly at the
            // cutoff is neither deleted nor returned.
            dateMinusTwoDays.apply { add(Calendar.HOUR, -48) }
            // Entries older than 48 hours are removed from the database while iterating
            realmQueryResult?.asSequence()
                    ?.onEach { realmObj ->
                        if (realmObj.dateInMillis < dateMinusTwoDays.timeInMillis) {
                            // The deletion matches on callbackId, so every stored row sharing that
                            // id is removed.
                            realmObj.delete {
                                equalTo(PRIMARY_KEY_FIELD_NAME, realmObj.callbackId)
                            }
                        }
                    }
                    ?.filter { it.dateInMillis > dateMinusTwoDays.timeInMillis && it.type.equals(callbackType, ignoreCase = true) }
                    ?.map {
                        fromRealm(it)
                    }
                    ?.toList()
                    ?: emptyList()

        }, { throwable: Throwable ->
            Logger.e(throwable, "There was an error trying to make the database query getAllSortedByDate()...")
        })
    }


    override fun insertOrUpdateCallbacks(entity: CallbackRequest, type: String): Completable =
            Completable.defer {
                Completable.fromAction {
                    toRealm(entity, type).save()
                }
            }

    /**
     * When no row has this callbackId, nothing is deleted and the Completable still completes.
     */
    override fun delete(entity: CallbackRequest): Completable = Completable.defer {
        Completable.fromAction {
            val realm = realm(RealmConfigManager.findConfig(RealmCallbackRequest::class.java))
            realm.transaction {
                val query = it.where(RealmCallbackRequest::class.java)
                query.equalTo(PRIMARY_KEY_FIELD_NAME, entity.callbackId)
                query.findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * If an empty list is emitted, first() throws NoSuchElementException, and the Flowable ends
     * with that error.
     */
    override fun get(primaryKeyValue: String): Flowable<CallbackRequest> {
        return performFlowableQuery(null, null, false, {
            equalTo(PRIMARY_KEY_FIELD_NAME, primaryKeyValue)
        }, RealmCallbackRequest::class.java)
                .map { fromRealmList(it) }.map { it.first() }
    }

    /**
     * Realm queries name fields by string, so these values must equal the field names in
     * RealmCallbackRequest.
     */
    internal const val PRIMARY_KEY_FIELD_NAME = "callbackId"
    internal const val COLUMN_DATE = "dateInMillis"
}
