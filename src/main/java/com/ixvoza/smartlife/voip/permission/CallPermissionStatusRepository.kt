/*
 * Stores and reads one boolean through CallPreferences that records whether call permissions were
 * denied.
 */
package com.ixvoza.smartlife.voip.permission

import com.ixvoza.smartlife.localstorage.CallPreferences

import javax.inject.Inject

class CallPermissionStatusRepository @Inject constructor(
    private val callPreferences: CallPreferences
) {

    fun getCallPermissionsDenied(): Boolean =
        callPreferences.getCallPermissionsDenied()

    /**
     * Passes the argument straight to setCallPermissionsDenied; nothing else is written.
     */
    fun showGoToSettingsDialog(showSettingsDialog: Boolean) {
        callPreferences.setCallPermissionsDenied(showSettingsDialog)
    }
}
