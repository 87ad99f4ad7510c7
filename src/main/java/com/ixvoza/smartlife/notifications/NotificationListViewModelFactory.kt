/*
 * Builds the notification list view model for one device, using the device id and type read from a
 * Bundle. A caller must call bindBundle with a non-null bundle before the provider calls create.
 * Otherwise the lateinit fields are unset and reading them throws
 * UninitializedPropertyAccessException.
 */
package com.ixvoza.smartlife.notifications

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.appfoundation.notifications.NotificationsGateway
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.devicedetails.notificationpreferences.NotificationPreferencesRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import javax.inject.Inject

class NotificationListViewModelFactory @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val repository: NotificationPreferencesRepository,
    private val notificationsGateway: NotificationsGateway,
    private val notificationDefaultPreferences: NotificationDefaultPreferences
) : ViewModelProvider.Factory {

    /**
     * Set only by bindBundle. A null bundle leaves both fields uninitialised.
     */
    private lateinit var deviceUID: String
    private lateinit var deviceType: DeviceTypes

    fun bindBundle(bundle: Bundle?) {
        bundle?.let {
            // Missing keys fall back to an empty string, which is passed on unchanged.
            deviceUID = it.getString("bundle.deviceUID", "")
            deviceType = DeviceTypes.from(it.getString("bundle.deviceType", ""))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationListViewModel(
            deviceUID,
            deviceType,
            repository,
            deviceRepository,
            notificationsGateway,
            notificationDefaultPreferences
        ) as T
    }
}
