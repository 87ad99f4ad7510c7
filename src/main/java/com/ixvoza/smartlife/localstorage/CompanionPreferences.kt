/*
 * Maps each device ID to a string of companion app parameters in the companion config location.
 * Each ID has one entry, which a later set replaces, and every access is logged at verbose level.
 */
package com.ixvoza.smartlife.localstorage

import com.ixvoza.smartlife.common.logging.Logger

import javax.inject.Inject

import kotlin.jvm.JvmField

class CompanionPreferences @Inject constructor() {

    private fun sprefInstance() = SPref.Builder().location(SPref.COMPANION_CONFIG)

    /**
     * Public methods *
     */
    fun getDeviceCompanionApp(deviceID: String): String {
        Logger.v(TAG, "Getting device companion app parameters for ID: %s", deviceID)
        // Asks with an empty default and throws a NullPointerException through !! if SPref returns
        // null anyway.
        return sprefInstance().getKotlinValue(deviceID, "")!!
    }

    fun removeDeviceCompanionApp(deviceID: String) {
        Logger.v(TAG, "Removing device companion app parameters for ID: %s", deviceID)
        sprefInstance().remove(deviceID)
    }

    fun setDeviceCompanionApp(deviceID: String, companionApParameters: String) {
        Logger.v(
            TAG,
            "Setting device companion app parameters as '%s' for ID: %s",
            companionApParameters,
            deviceID
        )
        sprefInstance().saveValue(deviceID, companionApParameters)
    }

    companion object {
        @JvmField
        val TAG = CompanionPreferences::class.java
    }
}
