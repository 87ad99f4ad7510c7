/*
 * Request body of sdkId and refreshToken, plus the device OS version read at construction.
 */
package com.ixvoza.idtmlib.lib.network.models.bodies

import com.ixvoza.idtmlib.utils.Device

internal class RefreshAccessTokenBody(private val sdkId: String, private val refreshToken: String) {
    private val deviceOSVersion: String = Device.getOSVersion()
}
