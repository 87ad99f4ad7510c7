/*
 * Selects the stored shareable-asset record whose device id equals the given one.
 */
package com.ixvoza.smartlife.shareddevices

class FetchShareableAssetsSuspendMatcher(private val deviceId: String) : (DeviceShareableAsset) -> Boolean {
    override fun invoke(assets: DeviceShareableAsset): Boolean = assets.deviceId == deviceId
}
