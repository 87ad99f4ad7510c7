/*
 * Saves a fetched shareable-asset record to its storage, selected by device id.
 */
package com.ixvoza.smartlife.shareddevices

suspend fun SharedDevicesRepository.fetchShareableAssetUpdate(shareableAsset: DeviceShareableAsset, deviceId: String) {
    shareableAssetStorage.replaceOrInsert(shareableAsset){ it.deviceId == deviceId }
}
