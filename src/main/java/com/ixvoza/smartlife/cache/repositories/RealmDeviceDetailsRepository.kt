/*
 * Realm-backed store for device details: reads by deviceUID as a Flowable and writes as a
 * Completable, passing the query, result mapping and error logging to DatabaseUtils as lambdas.
 */
package com.ixvoza.smartlife.cache.repositories

import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.repositories.interfaces.IDeviceDetailsRepository
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.common.logging.Logger

import io.reactivex.Completable
import io.reactivex.Flowable

object RealmDeviceDetailsRepository : IDeviceDetailsRepository {

    override fun get(deviceUID: String): Flowable<RealmDeviceDetails> {
        return DatabaseUtils.databaseTransactionToFetchSingleItemAsync(
            {
                it.where(RealmDeviceDetails::class.java).equalTo("deviceUID", deviceUID)
            },
            {
                // Only the first match is used; a null or empty result raises EmptyException
                // instead of emitting a value.
                it?.firstOrNull() ?: throw EmptyException("Empty device details")
            },
            {
                Logger.e(it, "There was an error getting de deviceDetails...")

            })
    }

    override fun insertOrUpdate(entity: RealmDeviceDetails): Completable {
        return DatabaseUtils.databaseTransaction({
            // Realm inserts the entity or replaces the stored one with the same primary key.
            it.copyToRealmOrUpdate(entity)
        }, {
            Logger.e(it, "There was an error trying to insertOrUpdate the deviceDetails...")
        })
    }
}
