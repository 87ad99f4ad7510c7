package com.ixvoza.smartlife.localstorage

import com.ixvoza.smartlife.common.logging.Logger
import javax.inject.Inject

/**
 * This is a top-level constant, so it is usable without an instance of any class.
 */
const val BLE_LOG_TAG = "BLEPairing"

/**
 * What the phone remembers about every device it is paired with over Bluetooth, keyed by device
 * UID:
 * - the device's MAC address, kept in plain [SPref.BT_UUID_PREFS], so reconnection can find the
 *   device without any secret;
 * - the customer id and phone key written to the device when pairing, kept in an encrypted file
 *   because they authenticate the phone to the device.
 */
class BluetoothPreferences @Inject constructor() {

    private fun addressPrefs() = SPref.Builder().location(SPref.BT_UUID_PREFS)

    private fun keyPrefs() = SPref.Builder().shouldSecure(true).location(BT_KEYS_PREFS)

    /**
     * Remembers the MAC address of [deviceUid]; a later call for the same device replaces it.
     */
    fun storeUUID(deviceUid: String, macAddress: String) {
        Logger.d(tag = BLE_LOG_TAG, message = "Storing macAddress $macAddress for deviceID $deviceUid")
        addressPrefs().saveValue(deviceUid, macAddress)
    }

    /**
     * Remembers the keys written to [deviceUid] while pairing: the customer id ([ppUID]) and the
     * phone key.
     */
    fun storeKeys(deviceUid: String, ppUID: String, phoneKey: String) {
        Logger.d(tag = BLE_LOG_TAG, message = "Storing keys for deviceID $deviceUid")
        keyPrefs().saveValue(deviceUid, ppUID + KEY_SEPARATOR + phoneKey)
    }

    /**
     * Every remembered device UID with its MAC address. Entries that are not text are skipped.
     */
    fun fetchAllMappings(): Map<String, String> =
        addressPrefs().getAll()
            .mapNotNull { (deviceUid, macAddress) -> (macAddress as? String)?.let { deviceUid to it } }
            .toMap()

    /**
     * The customer id and phone key stored for [deviceUid], or null when the device was never
     * paired or its entry cannot be read.
     */
    fun fetchKeys(deviceUid: String): Pair<String, String>? =
        keyPrefs().getKotlinValue(deviceUid, "")
            ?.takeIf { it.isNotEmpty() }
            ?.toKeyPair()

    /**
     * The stored customer id and phone key of every paired device, keyed by device UID.
     */
    fun fetchAllKeyMappings(): Map<String, Pair<String, String>> =
        keyPrefs().getAll().keys
            .mapNotNull { deviceUid -> fetchKeys(deviceUid)?.let { deviceUid to it } }
            .toMap()

    fun removeKey(deviceUid: String) {
        keyPrefs().remove(deviceUid)
    }

    fun removeUUID(deviceUid: String) {
        addressPrefs().remove(deviceUid)
    }

    /**
     * Splits "customerId;phoneKey" at the first separator; a value without one is unreadable.
     */
    private fun String.toKeyPair(): Pair<String, String>? {
        val separatorIndex = indexOf(KEY_SEPARATOR)
        if (separatorIndex < 0) return null
        return substring(0, separatorIndex) to substring(separatorIndex + KEY_SEPARATOR.length)
    }

    private companion object {
        const val BT_KEYS_PREFS = "BT_KEYS_PREFS"

        /**
         * Neither a customer id (a UUID) nor a phone key (hex) contains it.
         */
        const val KEY_SEPARATOR = ";"
    }
}
