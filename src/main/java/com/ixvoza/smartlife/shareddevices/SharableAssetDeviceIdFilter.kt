/*
 * Predicate that matches a DeviceShareableAsset whose deviceId equals the id given at
 * construction.
 */
package com.ixvoza.smartlife.shareddevices

class SharableAssetDeviceIdFilter(private val deviceId: String) : (DeviceShareableAsset) -> Boolean {
    override fun invoke(asset: DeviceShareableAsset): Boolean {
        return asset.deviceId == deviceId
    }
}
