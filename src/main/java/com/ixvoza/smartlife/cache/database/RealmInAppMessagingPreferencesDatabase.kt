/*
 * Reads and writes in-app message preference records in Realm, running each call on the main
 * dispatcher; when no Realm instance is available, reads yield an empty list or null and writes do
 * nothing.
 */
package com.ixvoza.smartlife.cache.database

import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.cache.transactionAwait
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RealmInAppMessagingPreferencesDatabase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun getAll(): List<RealmInAppMessagePreferences> =
        withContext(dispatcherProvider.main()) {
            DatabaseUtils.safelyRealmInstance?.run {
                val allPreferences = where(RealmInAppMessagePreferences::class.java).findAll()
                // Detaches the results into a plain list so they stay usable outside the Realm
                // instance.
                copyFromRealm(allPreferences)
            } ?: listOf()
        }

    suspend fun getPreferenceById(id: String): RealmInAppMessagePreferences? =
        withContext(dispatcherProvider.main()) {
            // Yields null both when no record has this id and when no Realm instance is available.
            DatabaseUtils.safelyRealmInstance?.run {
                where(RealmInAppMessagePreferences::class.java).equalTo(
                    RealmInAppMessagePreferences::id.name,
                    id
                ).findFirst()
            }
        }

    suspend fun replaceOrInsert(
        messagePreferences: RealmInAppMessagePreferences
    ) =
        withContext(dispatcherProvider.main()) {
            DatabaseUtils.safelyRealmInstance?.run {
                transactionAwait {
                    // Replaces a record with the same primary key, or inserts one if none exists.
                    it.copyToRealmOrUpdate(messagePreferences)
                }
            }
        }
}
