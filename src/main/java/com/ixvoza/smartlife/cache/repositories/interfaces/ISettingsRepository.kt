/*
 * Stores settings as three records (default, country and mixed) written together in one call and
 * read back as streams by type string.
 */
package com.ixvoza.smartlife.cache.repositories.interfaces

import com.ixvoza.smartlife.cache.models.RealmSettings

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler

interface ISettingsRepository {
    fun insertOrUpdate(defaultSettings: RealmSettings, countrySettings: RealmSettings, mixedSettings: RealmSettings): Completable
    fun getSettings(type: String, safeGet: Boolean = true): Flowable<RealmSettings>
    fun getSettings(type: String, scheduler: Scheduler?): Flowable<RealmSettings>
    fun deleteAll(): Completable
    fun delete(type: String): Completable
}
