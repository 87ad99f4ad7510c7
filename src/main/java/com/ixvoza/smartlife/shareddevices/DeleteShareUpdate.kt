/*
 * Rewrites share statuses inside one device's cached share list once an update result arrives.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateShareResultDTO
import kotlinx.coroutines.flow.firstOrNull

suspend fun SharedDevicesRepository.deleteShareUpdate(
    deviceId: String,
    shareId: String,
    result: UpdateShareResultDTO
) {
    // Takes only the first data emission for the device and runs each item through
    // updateStatusIfShareIdMatches with the result's share status; it is null if nothing is
    // emitted.
    val newSharedDevices = sharesStorage.get { it.deviceId == deviceId }
        .onlyData()
        .firstOrNull()
        ?.let { devicesShares ->
            devicesShares.copy(
                items = devicesShares.items
                    .map { dto -> dto.updateStatusIfShareIdMatches(shareId, result.shareStatus) }
            )
        }

    // With no cached record found, no update is attempted for this device.
    newSharedDevices?.let {
        sharesStorage.update(newSharedDevices) {
            it.deviceId == deviceId
        }
    }
}
