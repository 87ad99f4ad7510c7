/*
 * Declares a reactive store for add-on services with a bulk list upsert, a list stream filtered by
 * an optional service UID, and deletes.
 */
package com.ixvoza.smartlife.cache.repositories.interfaces

import com.ixvoza.smartlife.cache.models.services.RealmAddonService

import io.reactivex.Completable
import io.reactivex.Flowable

interface IServicesRepository {
    fun insertOrUpdate(services: List<RealmAddonService>): Completable
    fun getServices(serviceUID: String?): Flowable<List<RealmAddonService>>
    fun deleteAll(): Completable
    fun delete(type: String): Completable
}
