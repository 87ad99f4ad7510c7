/*
 * Declares the local cache contract the app reads and writes through. Each getter, fetch and
 * verifyDB returns an RxJava Flowable of Realm-backed models, legacy devices or callback requests.
 * Every insert, update and delete returns a Completable that only reports when the operation
 * finished or failed. Device-scoped methods are keyed by a device UID string. The interface itself
 * fixes no order between calls.
 */
package com.ixvoza.smartlife.cache

import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.models.RealmMyAddon
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.models.services.RealmAddonService
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.uimodels.CallbackRequest
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceV3DTO
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.RealmList

interface IDataLayer {

    fun getDevice(deviceUid: String): Flowable<LegacyDevice>
    fun getDeviceDetails(deviceUID: String): Flowable<RealmDeviceDetails>
    /**
     * A call with only a type picks this overload because safeGet defaults to true;
     * getSettings(type, null) selects the Scheduler overload instead, since safeGet is a non-null
     * Boolean.
     */
    fun getSettings(type: String, safeGet: Boolean = true): Flowable<RealmSettings>
    fun getSettings(type: String, scheduler: Scheduler?): Flowable<RealmSettings>
    /**
     * Kotlin keeps interface default arguments for calls made through IDataLayer, and overriding
     * implementations may not declare their own defaults, so serviceUID is null unless the caller
     * passes one.
     */
    fun fetchServices(serviceUID: String? = null): Flowable<List<RealmAddonService>>
    fun fetchAddons(deviceID: String, serviceUID: String? = null): Flowable<List<RealmMyAddon>>

    fun verifyDB(): Flowable<Boolean>

    /**
     * Which insertOrUpdateDevice overload runs is decided by the argument's static type,
     * LegacyDevice or DeviceV3DTO.
     */
    @Deprecated("Use insertOrUpdateDevice(device: RealmDevice) instead")
    fun insertOrUpdateDevice(device: LegacyDevice): Completable
    fun insertOrUpdateDevice(device: DeviceV3DTO): Completable
    fun insertOrUpdateDeviceDetails(realmDeviceDetails: RealmDeviceDetails): Completable
    /**
     * All three settings objects are handed over in one call, so one Completable covers the whole
     * update.
     */
    fun updateSettings(defaultSettings: RealmSettings, countrySettings: RealmSettings, mixedSettings: RealmSettings): Completable
    fun updateMyAddons(deviceUID: String, myAddonList: RealmList<RealmMyAddon>): Completable
    /**
     * Each pair holds one device's details with the price plans for that device, so details and
     * plans travel together in a single call.
     */
    fun updateDevices(devices: List<Pair<RealmDeviceDetails, List<RealmAddonPricePlan>>>): Completable
    fun updateDeviceStatus(deviceUid: String, status: String): Completable
    fun updateDeviceCustomName(deviceUid: String, deviceCustomName: String): Completable
    fun updateDeviceCustomImage(deviceUid: String, deviceCustomImage: String?): Completable
    fun insertOrUpdateBikeProfile(deviceID: String, bikeProfile: DevicePayload.Payload.CustomInfo.BikeProfile?): Completable
    fun insertOrUpdateCentralDevicesList(deviceID: String, centralDevices: List<DevicePayload.Payload.CustomInfo.CentralDevice>?): Completable
    /**
     * The type string here matches the callbackType parameter that getCallbackRequests takes when
     * reading requests back.
     */
    fun insertOrUpdateCallbackRequest(callbackRequest: CallbackRequest, type: String): Completable
    fun deleteRealm(): Completable
    fun deleteSettings(): Completable

    fun updateAddonServices(realmServices: List<RealmAddonService>): Completable
    fun updateAddonPricePlans(addonPricePlans: RealmAddonPricePlans): Completable

    fun getCallbackRequests(callbackType: String): Flowable<List<CallbackRequest>>

    fun updateMyAddonInfo(addonUID: String, informationChunks: RealmList<String>?): Completable
}
