/*
 * Builds the detail view model for one managed guest share. bindBundle must run before create,
 * because it fills the lateinit ids; calling create first throws
 * UninitializedPropertyAccessException. Each bundle entry is required, and a missing or null one
 * fails in bindBundle with an IllegalStateException carrying its message.
 */
package com.ixvoza.smartlife.userInvites.manage

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository

import javax.inject.Inject

class ManageGuestDetailModelFactory @Inject constructor(private val sharedDevicesRepository: SharedDevicesRepository) : ViewModelProvider.Factory {

    private lateinit var deviceId: String
    private lateinit var shareId: String
    private lateinit var hardwareUid: String
    private lateinit var guestName: String

    fun bindBundle(bundle: Bundle) {
        deviceId = checkNotNull(bundle.getString("managed_guests_detail_device_id")) { "DeviceId should be present by this point." }
        shareId = checkNotNull(bundle.getString("managed_guests_detail_share_id")) { "ShareId should be present by this point" }
        hardwareUid = checkNotNull(bundle.getString("managed_guests_detail_hardware_id")) { "HardwareUid should be present by this point" }
        guestName = checkNotNull(bundle.getString("managed_guests_detail_device_name")) { "DeviceName should be present by this point." }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: whatever modelClass is requested, this returns a
        // ManageGuestDetailViewModel.
        @Suppress("UNCHECKED_CAST")
        return ManageGuestDetailViewModel(deviceId, shareId, guestName, sharedDevicesRepository) as T
    }
}
