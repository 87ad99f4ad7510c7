/*
 * Lists the shareable assets granted for one device.
 */
package com.ixvoza.smartlife.shareddevices

data class DeviceShareableAsset(
    val deviceId: String,
    val shareableAssets: List<ShareableAsset>,
) {
    /**
     * Owners always pass; others need the asset in the list.
     */
    fun hasFeature(owned: Boolean, allowedShareableAsset: ShareableAsset): Boolean {
        return owned || shareableAssets.contains(allowedShareableAsset)
    }
}
