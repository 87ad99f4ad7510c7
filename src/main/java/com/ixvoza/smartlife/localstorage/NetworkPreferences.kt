/*
 * Saves, reads and deletes one transaction ID per device in the NETWORK_CONFIG file, using the
 * device ID itself as the key.
 */
package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

class NetworkPreferences
@Inject constructor() {

    // region Data
    fun deleteTransactionID(deviceID: String) {
        sprefInstance().remove(deviceID)
    }

    fun getTransactionId(deviceUid: String): String {
        // Returns an empty string when no ID is stored for the device.
        return sprefInstance().getKotlinValue(deviceUid, "")!!
    }

    fun setTransactionID(deviceID: String, transactionID: String) {
        sprefInstance().saveValue(deviceID, transactionID)
    }

    // endregion

    // region Logic
    private fun sprefInstance() = SPref.Builder().location(SPref.NETWORK_CONFIG)
    // endregion
}
