/*
 * Turns a device list into the Completable returned by storage.replaceAll, so that this storage
 * call can be used as a function value in Rx chains.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.cache.shared.Storage
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

import io.reactivex.Completable

private class StorageReplaceAllFunction(private val storage: Storage<Device>) : (List<Device>) -> Completable {
    override fun invoke(devices: List<Device>): Completable = storage.replaceAll(devices)
}
