/*
 * Loads and saves a device's notification preferences through the network service, converting with
 * toModel and toDTO. Each call runs on the IO dispatcher. Any Throwable from the service or the
 * conversion is caught and returned as Error, so callers get a Result instead of an exception.
 */
package com.ixvoza.smartlife.devicedetails.notificationpreferences

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.core.notificationlist.NotificationPreference
import com.ixvoza.smartlife.network.notificationslist.NotificationPreferenceService

import javax.inject.Inject

import kotlinx.coroutines.withContext

class NotificationPreferencesRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    val service: NotificationPreferenceService,
) {

    suspend fun getNotificationPreferences(deviceUid: String): Result<List<NotificationPreference>> =
        withContext(dispatcherProvider.io()) {
            try {
                // Each DTO becomes one model, and a failure on any item fails the whole list.
                Success(service.getNotificationPreferences(deviceUid).map { it.toModel() })
            } catch (t: Throwable) {
                Error(t)
            }
        }

    suspend fun setNotificationPreferences(deviceUid: String, preference: NotificationPreference): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            try {

                service.setNotificationPreference(deviceUid, preference.toDTO())
                // Success is returned only when the service call returns without throwing.
                Success(Unit)
            } catch (t: Throwable) {
                Error(t)
            }
        }
}
