/*
 * Identifies a device from an IMEI or a scan code before onboarding, and refuses any device that
 * the local onboarded-device store already holds. For a new device it starts a V3 search, then
 * reads the device the repository produced and joins it with its catalog entry and price plans. It
 * then applies the video-verification and permission rules and records the device as identified
 * before emitting it. Each search Completable runs before getDevice through andThen, so the
 * repository is read only after the search completes. An error at any step ends the returned
 * Single with that error.
 */
package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.cache.database.RealmOnboardedDeviceDatabase
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.v3.searchdevice.SearchDevice
import com.ixvoza.smartlife.dataaccess.GetDeviceCatalogAndPricePlansUseCase
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel
import com.ixvoza.smartlife.dataaccess.PermissionType
import com.ixvoza.smartlife.devicedetails.repository.DeviceSearchV3Repository
import io.reactivex.Single
import javax.inject.Inject

class IdentifyingDeviceUseCase @Inject constructor(
    private val onboardedDeviceUseCase: OnboardedDeviceUseCase,
    private val searchV3Repository: DeviceSearchV3Repository,
    private val getDeviceCatalogAndPricePlansUseCase: GetDeviceCatalogAndPricePlansUseCase,
    private val permissionsModel: OnboardingPermissionsModel,
    private val eSimKycRerouteFeature: EsimKycRerouteFeature
) {

    fun fetchByImei(
        imei: String,
        hardwareUid: String,
        isSmapiLogEnabled: Boolean
    ): Single<LegacyDevice> {
        // A Data result means this IMEI was stored as onboarded, so the search is never started.
        return onboardedDeviceUseCase.onGetByImei(imei)
            .flatMap { when (it) {
                    is RealmOnboardedDeviceDatabase.RealmData.Empty -> fetchAndGetDevice(hardwareUid, imei, isSmapiLogEnabled)
                    is RealmOnboardedDeviceDatabase.RealmData.Data -> Single.error(Throwable("Device with imei:$imei already onboarded"))
            } }
    }

    fun fetchByScanCode(
        scanCode: String,
        hardwareUid: String,
        isSmapiLogEnabled: Boolean
    ): Single<LegacyDevice> {
        // Mirrors fetchByImei, but it searches by scan code and passes "" as the IMEI to
        // getDevice.
        return onboardedDeviceUseCase.onGetByScanCode(scanCode)
            .flatMap { when (it) {
                is RealmOnboardedDeviceDatabase.RealmData.Empty -> searchV3Repository.fetchDeviceByScanCode(scanCode, hardwareUid, isSmapiLogEnabled)
                    .andThen(getDevice(scanCode, "", isSmapiLogEnabled))
                is RealmOnboardedDeviceDatabase.RealmData.Data -> Single.error(Throwable("Device with scanCode:$scanCode already onboarded"))
            } }
    }

    private fun fetchAndGetDevice(
        hardwareUid: String,
        imei: String,
        isSmapiLogEnabled: Boolean
    ): Single<LegacyDevice> {
        // With the reroute feature on, the search is sent without a hardware id.
        val hardwareIdentifier = if (eSimKycRerouteFeature.isEnabled()) null else hardwareUid
        return searchV3Repository
            .fetchDeviceByImei(
                imei = imei,
                hardwareUid = hardwareIdentifier,
                smapiLog = isSmapiLogEnabled
            )
            .andThen(getDevice("", imei, isSmapiLogEnabled))
    }

    private fun getDevice(scanCode: String, imei: String, isSmapiLogEnabled: Boolean): Single<LegacyDevice> {
        // Only the first device the repository emits is used. If the stream completes without
        // emitting, firstOrError fails the chain.
        return searchV3Repository.getDevice(isSmapiLogEnabled).firstOrError()
            .flatMap { device ->
                getDeviceCatalogAndPricePlansUseCase
                    .getDeviceCatalogWithPricePlans(device.deviceUID)
                    .flatMap { checkIfVideoVerificationIsEnabled(device, it) }
            }
            .flatMap { validatePermission(it) }
            .flatMap { device ->
                onboardedDeviceUseCase.onDeviceSuccessfullyIdentified(device.deviceUID, scanCode, imei)
                    .andThen(Single.just(device))
            }
    }

    /**
     * NOT_ELIGIBLE always fails. FORBIDDEN passes only when the device's companion app is not
     * empty. Every other permission type passes.
     */
    private fun validatePermission(device: LegacyDevice): Single<LegacyDevice> {
        return when (permissionsModel.onboardingPermission(device.hardwareType.hardwareUid)) {
            PermissionType.NOT_ELIGIBLE -> Single.error(Throwable())
            PermissionType.FORBIDDEN -> if (device.companionApp.isEmpty()) Single.error(Throwable()) else Single.just(device)
            else -> Single.just(device)
        }
    }

    /**
     * This fails with VideoVerificationException only when all three conditions hold: payment is
     * required, there are no price plans, and the catalog requires the payment experience. For
     * example, with payment required and no plans but requiresPaymentExperience false, the device
     * is emitted with an empty price plan list.
     */
    internal fun checkIfVideoVerificationIsEnabled(
        device: SearchDevice,
        deviceCatalogWithPricePlans: GetDeviceCatalogAndPricePlansUseCase.DeviceCatalogWithPricePlans,
    ): Single<LegacyDevice> {
        val (isPaymentRequired, deviceCatalog, pricePlans) = deviceCatalogWithPricePlans
        return with(deviceCatalog) {
            if (isPaymentRequired && pricePlans.isEmpty() && requiresPaymentExperience)
                Single.error(VideoVerificationException())
            else
                Single.just(device.toDevice(deviceCatalog, pricePlans))
        }
    }
}
