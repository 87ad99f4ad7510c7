/*
 * Builds a device's catalog entry together with the matching price plans and whether video
 * verification is on for its product. The device-uid entry point first refreshes the device, then
 * reads it once and passes it to the Device overload. That overload loads the catalog by product
 * id and picks one of two paths. Catalogs that skip the payment experience get an empty plan list,
 * and the others fetch quotes alongside the product. Both paths end in one filter that keeps only
 * the quotes whose plan id appears in the catalog.
 */
package com.ixvoza.smartlife.dataaccess

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.quotations.QuotationsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetDeviceCatalogAndPricePlansUseCase @Inject constructor(
    private val quotationsRepository: QuotationsRepository,
    private val deviceCatalogRepository: DeviceCatalogRepository,
    private val deviceRepository: DeviceRepository,
    private val settingsRepository: SettingsRepositoryV2
) {

    fun getDeviceCatalogWithPricePlans(deviceUid: String): Single<DeviceCatalogWithPricePlans> {
        // andThen starts getDevice only after fetchDevice completes, so the read follows the
        // refresh; firstOrError takes one emission and errors if the stream ends empty.
        return deviceRepository.fetchDevice(deviceUid)
            .andThen(deviceRepository.getDevice(deviceUid).firstOrError())
            .flatMap { getDeviceCatalogWithPricePlans(it) }
    }

    fun getDeviceCatalogWithPricePlans(device: Device): Single<DeviceCatalogWithPricePlans> {
        return deviceCatalogRepository.deviceCatalog(device.productInfo.id).firstOrError().flatMap { deviceCatalog ->
            if (deviceCatalog.shouldSkipPaymentExperience) {
                getProductAndDeviceCatalog(deviceCatalog)
            } else {
                getProductAndDeviceCatalogAndPriceQuotations(deviceCatalog, device.deviceUID)
            }
        }
    }

    private fun getProductAndDeviceCatalog(deviceCatalog: DeviceCatalog): Single<DeviceCatalogWithPricePlans> {
        return settingsRepository.getProduct(deviceCatalog.hardwareUid).firstOrError()
            .map { product ->
                filterPricePlansByDeviceCatalogPricePlanId(
                    product.isVideoVerificationEnabled,
                    deviceCatalog,
                    emptyList()
                )
            }
    }

    private fun getProductAndDeviceCatalogAndPriceQuotations(
        deviceCatalog: DeviceCatalog,
        deviceUid: String
    ): Single<DeviceCatalogWithPricePlans> {
        val productSingle = settingsRepository.getProduct(deviceCatalog.hardwareUid).firstOrError()
        val pricePlansSingle = quotationsRepository.fetchQuotes(deviceUid)
        // zip waits for both Singles and fails as soon as either one fails, so a quote error
        // yields no result even though the product loaded.
        return Single.zip(productSingle, pricePlansSingle) { product, pricePlans ->
            filterPricePlansByDeviceCatalogPricePlanId(
                product.isVideoVerificationEnabled,
                deviceCatalog,
                pricePlans
            )
        }
    }

    private fun filterPricePlansByDeviceCatalogPricePlanId(
        isVideoVerificationEnabled: Boolean,
        deviceCatalog: DeviceCatalog,
        pricePlans: List<PricePlan>
    ): DeviceCatalogWithPricePlans {
        // Duplicate catalog ids are dropped first so a matching quote is not emitted twice; quotes
        // come out grouped in catalog order, e.g. catalog [B, A, B] with quotes [A1, B1] gives
        // [B1, A1].
        val catalogQuotations = deviceCatalog.pricePlans.distinctBy { it.id }
        val filteredPricePlans = catalogQuotations.flatMap { catalogPricePlan ->
            pricePlans.filter { catalogPricePlan.id == it.pricePlanId }
        }
        return DeviceCatalogWithPricePlans(isVideoVerificationEnabled, deviceCatalog, filteredPricePlans)
    }

    data class DeviceCatalogWithPricePlans(
        val isVideoVerificationEnabled: Boolean,
        val deviceCatalog: DeviceCatalog,
        val pricePlans: List<PricePlan>
    )
}
