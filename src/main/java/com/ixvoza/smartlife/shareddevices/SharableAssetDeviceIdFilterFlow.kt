/*
 * Same deviceId equality predicate, with the constructor id copied into a private property.
 */
package com.ixvoza.smartlife.shareddevices

class SharableAssetDeviceIdFilterFlow(deviceId: String) : (DeviceShareableAsset) -> Boolean {
    private val deviceId = deviceId
    override fun invoke(asset: DeviceShareableAsset): Boolean {
        return asset.deviceId == deviceId
    }
}
