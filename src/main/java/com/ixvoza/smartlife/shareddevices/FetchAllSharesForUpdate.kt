/*
 * Passes fetched shares to replaceOrInsert, selecting the existing record by device id.
 */
package com.ixvoza.smartlife.shareddevices

suspend fun SharedDevicesRepository.fetchAllSharesForUpdate(shares: DeviceShares, deviceId: String) {
    sharesStorage.replaceOrInsert(shares){ it.deviceId == deviceId }
}
