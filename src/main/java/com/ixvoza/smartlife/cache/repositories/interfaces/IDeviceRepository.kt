/*
 * Declares the cached device store for LegacyDevice records keyed by String, with the generic
 * operations of IRepository. It adds a bulk update from device details paired with their add-on
 * price plans. It adds per-device writes of bike profile and central devices taken from network
 * payload parts, and field updates of image, name and status by key. Device counts are exposed as
 * streams.
 */
package com.ixvoza.smartlife.cache.repositories.interfaces

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Extends [IRepository] with the definition of a Repository for a Device
 */
interface IDeviceRepository : IRepository<LegacyDevice, String> {

    fun updateDevicesWithResult(devices: List<Pair<RealmDeviceDetails, List<RealmAddonPricePlan>>>): Completable
    fun insertOrUpdateBikeProfile(deviceID: String, bikeProfile: DevicePayload.Payload.CustomInfo.BikeProfile?): Completable
    fun insertOrUpdateCentralDevices(deviceID: String, centralDevices: List<DevicePayload.Payload.CustomInfo.CentralDevice>?): Completable
    fun count(): Flowable<Int>
    fun countSync(): Flowable<Int>
    fun updateCustomImage(primaryKeyValue: String, customImage: String): Completable
    fun updateCustomName(primaryKeyValue: String, customName: String): Completable
    fun updateStatus(primaryKeyValue: String, status: String): Completable

}
