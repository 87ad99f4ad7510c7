/*
 * Builds a phone key from the device's ANDROID_ID and a MAC address, and gets the MAC address back
 * out of such a key.
 */
package com.ixvoza.smartlife.bluetooth

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import java.util.Locale
import javax.inject.Inject

/**
 * Silences the lint warning raised because invoke reads ANDROID_ID.
 */
@SuppressLint("HardwareIds")
class AndroidPhoneKeyProvider(
    private val contentResolver: ContentResolver
) : PhoneKeyProvider {

    @Inject
    constructor(context: Context) : this(context.contentResolver)

    private val DELIMETER = "0000"

    /**
     * The key is ANDROID_ID, then the delimiter, then the MAC with its colons removed, all
     * lowercased: AA:BB:CC:DD:EE:FF gives the ID followed by 0000aabbccddeeff.
     */
    override fun invoke(macAddress: String): String {
        return (Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) +
                DELIMETER + macAddress.replace(":", "")).toLowerCase(Locale.ROOT)
    }

    override fun getMacAddress(phoneKey: String): String {
        // Takes the last twelve characters, then uppercases them and regroups them in pairs:
        // aabbccddeeff gives AA:BB:CC:DD:EE:FF.
        return phoneKey.takeLast(12).toUpperCase(Locale.ROOT).chunked(2)
            .joinToString(":")
    }

}
