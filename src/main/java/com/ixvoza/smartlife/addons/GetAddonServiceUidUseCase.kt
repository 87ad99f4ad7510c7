/*
 * Finds, for a product's catalog entry, the uid of the first addon service whose package for the
 * chosen price plan is offered with the device subscription, returning it as a Result.
 */
package com.ixvoza.smartlife.addons

import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import javax.inject.Inject

class GetAddonServiceUidUseCase @Inject constructor(
    val deviceRepository: DeviceCatalogRepository,
) {
    suspend operator fun invoke(productId: String, selectedPricePlanId: String): Result<String> {
        return try {
            val deviceCatalogItem: DeviceCatalog? = deviceRepository.deviceCatalogSuspend(productId)
            // First addon service whose package for the selected price plan is offered with the device subscription
            val selectedService = deviceCatalogItem?.serviceIds?.flatMap { serviceInfo ->
                serviceInfo.addonServices.find { service ->
                    service.packages.firstOrNull {
                        // Only the first package that lists the plan is checked, so a later
                        // matching package with the flag set is ignored.
                        selectedPricePlanId in it.pricePlanIds
                    }?.offeredWithDeviceSubscription == true
                }?.let { return@flatMap listOf(it) } ?: emptyList()
            }?.firstOrNull()
            // A missing catalog entry or no matching service gives Success with an empty string.
            Success(selectedService?.serviceUid ?: "")
        } catch (e: Throwable) {
            // Any exception, including one from the repository call, is returned as Error instead
            // of being thrown.
            Error(e)
        }
    }
}
