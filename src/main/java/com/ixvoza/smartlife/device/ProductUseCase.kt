/*
 * Builds a LegacyDevice for one device UID by first loading its catalog entry and price plans,
 * then combining them with the first device record the repository emits. The device record
 * supplies the UID, name and status, and the catalog supplies the image, hardware type, plans,
 * policy links, companion app and payment flags. Missing catalog strings become empty strings, and
 * a missing companion app becomes a default CompanionApp.
 */
package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.dataaccess.GetDeviceCatalogAndPricePlansUseCase
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import io.reactivex.Single

import javax.inject.Inject

class ProductUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val getDeviceCatalogAndPricePlansUseCase: GetDeviceCatalogAndPricePlansUseCase,
) {
    /**
     * firstOrError takes only the first emission of the repository stream, so later updates are
     * ignored, and a stream that completes without emitting makes the Single fail.
     */
    private fun getDevice(deviceUid: String, deviceCatalogWithPricePlans: GetDeviceCatalogAndPricePlansUseCase.DeviceCatalogWithPricePlans): Single<LegacyDevice> = deviceRepository.getDeviceOrError(deviceUid)
        .firstOrError()
        .map { device ->
            device.let {
                LegacyDevice(
                    deviceUID = it.deviceUID,
                    defaultImageUrl = deviceCatalogWithPricePlans.deviceCatalog.largestImageOrNull().orEmpty(),
                    name = it.name,
                    status = it.status.name,
                    hardwareType = deviceCatalogWithPricePlans.deviceCatalog.hardwareType,
                    pricePlanList = deviceCatalogWithPricePlans.pricePlans,
                    privacyPolicyUrl = deviceCatalogWithPricePlans.deviceCatalog.privacyPolicyUrl.orEmpty(),
                    termsAndConditionsUrl = deviceCatalogWithPricePlans.deviceCatalog.termsAndConditionsUrl.orEmpty(),
                    companionApp = deviceCatalogWithPricePlans.deviceCatalog.companionApp?.toCompanionApp() ?: CompanionApp(),
                    productId = deviceCatalogWithPricePlans.deviceCatalog.productId,
                    shouldSkipPaymentExperience = deviceCatalogWithPricePlans.deviceCatalog.shouldSkipPaymentExperience,
                )
            }
        }
    /**
     * The catalog request runs first and a failure there ends the chain, so the device lookup only
     * starts once catalog and plans have arrived.
     */
    fun getProductData(deviceUid: String): Single<LegacyDevice> = getDeviceCatalogAndPricePlansUseCase.getDeviceCatalogWithPricePlans(deviceUid)
        .flatMap { getDevice(deviceUid, it) }
}
