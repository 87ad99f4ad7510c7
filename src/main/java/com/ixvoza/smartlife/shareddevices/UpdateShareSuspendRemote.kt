/*
 * Pushes a new asset list for one share to the remote service, then mirrors it in the local shares
 * cache, reusing the same mapped DTO list for both so they stay consistent. Any thrown exception
 * becomes an Error result instead of propagating.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateShareDTO

import kotlinx.coroutines.flow.firstOrNull

suspend fun updateShareSuspendRemote(
    shareableAssets: List<ShareableAsset>,
    hardwareUID: String,
    repository: SharedDevicesRepository,
    shareId: String,
    deviceId: String
): Result<Unit> {
    return try {
        val shareableAssetDTO = ShareableAssetMapper.toDTOs(shareableAssets, hardwareUID)
        val updateShareDTO = UpdateShareDTO(shareableAssets = shareableAssetDTO)
        repository.service.updateShareSuspend(shareId, updateShareDTO)
        // Runs only after the remote call returns; if no cached entry is found for deviceId,
        // nothing is written and Success is still returned.
        repository.sharesStorage.get { share -> share.deviceId == deviceId }.onlyData().firstOrNull()
            ?.let { itemDTO ->
                val newItems = itemDTO.items.map {
                    with(repository) { it.updateSharesIfShareIdMatches(shareId, shareableAssetDTO) }
                }
                val updatedShareDTO = itemDTO.copy(items = newItems)
                repository.sharesStorage.update(updatedShareDTO) { share -> share.deviceId == deviceId }
            }
        Success(Unit)
    } catch (throwable: Throwable) {
        Error(throwable)
    }
}
