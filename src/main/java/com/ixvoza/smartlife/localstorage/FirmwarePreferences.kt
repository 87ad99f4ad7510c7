package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

class FirmwarePreferences @Inject constructor() {

    companion object {
        private const val HAS_CHECKED_FOR_FORCE_UPDATE = "hasCheckedForForceUpdate"
    }

    /**
     * A separate store, rebuilt on each access.
     */
    private val sPrefInstance
        get(): SPref {
            return SPref.Builder().location(SPref.FIRMWARE_PREFS)
        }

    /**
     * Returns whether force firmware update has been checked for given device.
     */
    fun hasCheckedForForceUpdate(deviceId: String): Boolean =
        sPrefInstance.getKotlinValue("$HAS_CHECKED_FOR_FORCE_UPDATE$deviceId", false)!!

    /**
     * Sets if force firmware update has been checked for given device
     */
    fun setCheckedForForceUpdate(deviceId: String) {
        // The device id is appended with no separator: "7" gives "hasCheckedForForceUpdate7". Only
        // true is ever written here.
        sPrefInstance.saveValue("$HAS_CHECKED_FOR_FORCE_UPDATE$deviceId", true)
    }
}
