/*
 * Builds a device's shareable-asset record from a shares response, reading assets only from its
 * first item.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.network.sharedevices.dtos.SharesDTO

class FetchShareableAssetsMapper(private val deviceId: String) : (SharesDTO) -> DeviceShareableAsset {
    override fun invoke(it: SharesDTO): DeviceShareableAsset {
        // This is null when the item list is null or empty, or when the first item has none.
        val shareableAssets =
            it.items?.firstOrNull()?.shareableAssets
        val mapToAssets = ShareableAssetMapper.toModels(shareableAssets)
        return DeviceShareableAsset(deviceId, mapToAssets)
    }
}
