package com.ixvoza.idtmlib.lib.network.models.bodies

import com.ixvoza.idtmlib.utils.Device

/**
 * Body of the setup call. sdkId is the one kept from an earlier setup, so the server can reuse it;
 * Gson leaves it out when null. scope is the space-separated scope list.
 */
internal class SetupBody(
    private val clientId: String?,
    private val sdkId: String?,
    private val redirectUri: String,
    private val scope: String,
    private val deviceModel: String
) {
    /**
     * Read once, when the body is built.
     */
    private val deviceOSVersion: String = Device.getOSVersion()
}
