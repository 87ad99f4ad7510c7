/*
 * Rewrites the cached shares entry for a device, passing each item through
 * updateSharesIfShareIdMatches with the new asset DTOs.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.network.sharedevices.dtos.ShareableAssetDTO

import kotlinx.coroutines.flow.firstOrNull

suspend fun SharedDevicesRepository.updateSharesOfDevice(
    deviceId: String,
    shareId: String,
    shareableAssetDTOs: List<ShareableAssetDTO>
){
    // Takes the first value the filtered flow emits; if it emits none, the function returns
    // without writing.
    sharesStorage.get { it.deviceId == deviceId }.onlyData().firstOrNull()?.let {
        val newItems = it.items.map { itemDTO ->
            itemDTO.updateSharesIfShareIdMatches(shareId,shareableAssetDTOs)
        }
        val updatedShareDTO = it.copy(items = newItems)
        sharesStorage.update(updatedShareDTO){share -> share.deviceId == deviceId }
    }
}
