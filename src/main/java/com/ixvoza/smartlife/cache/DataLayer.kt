/*
 * A single shared object answers every IDataLayer call by handing it to one of six Realm-backed
 * repositories: device, device details, callback requests, settings, add-ons and services. It
 * returns the repository's Completable or Flowable without changing it. Most methods pass their
 * arguments straight through. A few adjust their input first: a null custom image becomes an empty
 * string, and a V3 device is converted before storage. The object keeps no state of its own beyond
 * the repository references, so the call order is left to the repositories behind it.
 */
package com.ixvoza.smartlife.cache

import com.ixvoza.smartlife.cache.addons.repositories.IAddonsRepository
import com.ixvoza.smartlife.cache.addons.repositories.RealmAddonsRepository
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlan
import com.ixvoza.smartlife.cache.models.RealmAddonPricePlans
import com.ixvoza.smartlife.cache.models.RealmDeviceDetails
import com.ixvoza.smartlife.cache.models.RealmMyAddon
import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.models.services.RealmAddonService
import com.ixvoza.smartlife.cache.repositories.RealmCallbackRequestRepository
import com.ixvoza.smartlife.cache.repositories.RealmDeviceDetailsRepository
import com.ixvoza.smartlife.cache.repositories.RealmDeviceRepository
import com.ixvoza.smartlife.cache.repositories.RealmServicesRepository
import com.ixvoza.smartlife.cache.repositories.RealmSettingsRepository
import com.ixvoza.smartlife.cache.repositories.interfaces.ICallbackRequestRepository
import com.ixvoza.smartlife.cache.repositories.interfaces.IDeviceDetailsRepository
import com.ixvoza.smartlife.cache.repositories.interfaces.IDeviceRepository
import com.ixvoza.smartlife.cache.repositories.interfaces.IServicesRepository
import com.ixvoza.smartlife.cache.repositories.interfaces.ISettingsRepository
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.uimodels.CallbackRequest
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceV3DTO

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.RealmList

/**
 * Data layer implementation for caching data in memory / local storage model.
 */
object DataLayer : IDataLayer {

    /**
     * Each field is a lazy delegate over a repository object, so that object is resolved on first
     * access and the same instance serves every later call. The interface type keeps the methods
     * here bound only to that contract.
     */
    private val deviceDetailsRepository: IDeviceDetailsRepository by lazy { RealmDeviceDetailsRepository }
    private val deviceRepository: IDeviceRepository by lazy { RealmDeviceRepository }
    private val requestCallbackRepository: ICallbackRequestRepository by lazy { RealmCallbackRequestRepository }
    private val settingsRepository: ISettingsRepository by lazy { RealmSettingsRepository }
    private val addonsRepository: IAddonsRepository by lazy { RealmAddonsRepository }
    private val servicesRepository: IServicesRepository by lazy { RealmServicesRepository }

    /**
     * Clears every stored object in one transaction through DatabaseUtils by calling deleteAll on
     * the transaction's instance; the second lambda logs any failure.
     */
    override fun deleteRealm(): Completable = DatabaseUtils.databaseTransaction(
        { it.deleteAll() },
        { Logger.e(it, "Error deleting every database...") }
    )

    /**
     * Clears only the settings store and leaves devices, add-ons and the other cached data in
     * place, unlike deleteRealm.
     */
    override fun deleteSettings(): Completable = settingsRepository.deleteAll()

    /**
     * serviceUID may be null and is passed on unchanged; the add-ons repository decides how a null
     * narrows the result.
     */
    override fun fetchAddons(deviceID: String, serviceUID: String?): Flowable<List<RealmMyAddon>> {
        return addonsRepository.getMyAddons(deviceID, serviceUID)
    }

    override fun fetchServices(serviceUID: String?): Flowable<List<RealmAddonService>> {
        return servicesRepository.getServices(serviceUID)
    }

    override fun getCallbackRequests(callbackType: String): Flowable<List<CallbackRequest>> {
        return requestCallbackRepository.getAllSortedByDate(callbackType)
    }

    override fun getDevice(deviceUid: String): Flowable<LegacyDevice> {
        return deviceRepository.get(deviceUid)
    }

    override fun getDeviceDetails(deviceUID: String): Flowable<RealmDeviceDetails> {
        return deviceDetailsRepository.get(deviceUID)
    }

    /**
     * Two overloads share this name: this one lets the caller choose a Scheduler or pass null, and
     * the next one takes a safeGet flag instead.
     */
    override fun getSettings(type: String, scheduler: Scheduler?): Flowable<RealmSettings> =
        settingsRepository.getSettings(type, scheduler)

    override fun getSettings(type: String, safeGet: Boolean): Flowable<RealmSettings> =
        settingsRepository.getSettings(type, safeGet)

    /**
     * A null bike profile is handed to the device repository as is, so that repository decides
     * whether null clears the stored profile.
     */
    override fun insertOrUpdateBikeProfile(
        deviceID: String,
        bikeProfile: DevicePayload.Payload.CustomInfo.BikeProfile?
    ): Completable {
        return deviceRepository.insertOrUpdateBikeProfile(deviceID, bikeProfile)
    }

    override fun insertOrUpdateCallbackRequest(callbackRequest: CallbackRequest, type: String): Completable {
        return requestCallbackRepository.insertOrUpdateCallbacks(callbackRequest, type)
    }

    override fun insertOrUpdateCentralDevicesList(
        deviceID: String,
        centralDevices: List<DevicePayload.Payload.CustomInfo.CentralDevice>?
    ): Completable {
        return deviceRepository.insertOrUpdateCentralDevices(deviceID, centralDevices)
    }

    override fun insertOrUpdateDevice(device: LegacyDevice): Completable {
        return deviceRepository.insertOrUpdate(device)
    }

    override fun insertOrUpdateDevice(device: DeviceV3DTO): Completable {
        // A V3 device goes to the device-details repository after toRealmModel converts it,
        // whereas the LegacyDevice overload writes through the device repository.
        return deviceDetailsRepository.insertOrUpdate(device.toRealmModel())
    }

    override fun insertOrUpdateDeviceDetails(realmDeviceDetails: RealmDeviceDetails): Completable {
        return deviceDetailsRepository.insertOrUpdate(realmDeviceDetails)
    }

    override fun updateAddonPricePlans(addonPricePlans: RealmAddonPricePlans): Completable {
        return addonsRepository.insertOrUpdateAddonPricePlans(addonPricePlans)
    }

    override fun updateAddonServices(realmServices: List<RealmAddonService>): Completable {
        return servicesRepository.insertOrUpdate(realmServices)
    }

    override fun updateDeviceCustomImage(deviceUid: String, deviceCustomImage: String?): Completable {
        // A null image is stored as an empty string, so the repository always receives a non-null
        // value; for example, updateDeviceCustomImage(uid, null) writes "".
        return deviceRepository.updateCustomImage(deviceUid, deviceCustomImage ?: "")
    }

    override fun updateDeviceCustomName(deviceUid: String, deviceCustomName: String): Completable {
        return deviceRepository.updateCustomName(deviceUid, deviceCustomName)
    }

    override fun updateDeviceStatus(deviceUid: String, status: String): Completable {
        return deviceRepository.updateStatus(deviceUid, status)
    }

    /**
     * Each pair links one device's details with that device's add-on price plans, and the whole
     * list goes to the device repository in a single call.
     */
    override fun updateDevices(devices: List<Pair<RealmDeviceDetails, List<RealmAddonPricePlan>>>): Completable {
        return deviceRepository.updateDevicesWithResult(devices)
    }

    override fun updateMyAddonInfo(addonUID: String, informationChunks: RealmList<String>?): Completable {
        return addonsRepository.updateMyAddon(addonUID, informationChunks)
    }

    override fun updateMyAddons(deviceUID: String, myAddonList: RealmList<RealmMyAddon>): Completable {
        return addonsRepository.insertOrUpdateMyAddons(deviceUID, myAddonList)
    }

    /**
     * All three settings variants are written in one repository call, so callers must supply the
     * default, country and mixed settings together.
     */
    override fun updateSettings(
        defaultSettings: RealmSettings,
        countrySettings: RealmSettings,
        mixedSettings: RealmSettings
    ): Completable = settingsRepository.insertOrUpdate(defaultSettings, countrySettings, mixedSettings)

    override fun verifyDB(): Flowable<Boolean> {
        // Reports whether any devices are stored: a count of 0 maps to false, and any other count,
        // for example 3, maps to true, once for each count the Flowable emits.
        return deviceRepository.countSync().map { it != 0 }
    }
}
