/*
 * Request body of sdkId, nonce, code and redirectUri, plus the device OS version, read once at
 * construction.
 */
package com.ixvoza.idtmlib.lib.network.models.bodies

import com.ixvoza.idtmlib.utils.Device

internal class GetAccessTokenBody(private val sdkId: String, private val nonce: String, private val code: String, private val redirectUri: String) {
    private var deviceOSVersion: String

    init {
        deviceOSVersion = Device.getOSVersion()
    }
}
