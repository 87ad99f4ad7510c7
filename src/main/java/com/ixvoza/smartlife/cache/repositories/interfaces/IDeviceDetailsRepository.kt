/*
 * Declares a reactive store for RealmDeviceDetails that reads a stream by device UID and writes
 * with an upsert.
 */
package com.ixvoza.smartlife.cache.repositories.interfaces

import com.ixvoza.smartlife.cache.models.RealmDeviceDetails

import io.reactivex.Completable
import io.reactivex.Flowable

interface IDeviceDetailsRepository {

    fun get(deviceUID: String): Flowable<RealmDeviceDetails>

    fun insertOrUpdate(entity: RealmDeviceDetails): Completable

}
