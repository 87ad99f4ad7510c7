/*
 * Identifies a device by IMEI and attaches a catalog image to the result. identifyDevice zips the
 * IMEI lookup with the first emitted catalog list. Both sources must succeed, and an error from
 * either fails the Single. toDeviceWithUpdatedImage then takes the image from the first catalog
 * entry whose hardware UID matches and that has images.
 */
package com.ixvoza.smartlife.onboarding.discovery

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.device.IdentifyingDeviceUseCase
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

private const val MIN_IMEI_LENGTH = 7

class IdentifyIMEIUseCase @Inject constructor(
    private val identifyingDeviceUseCase: IdentifyingDeviceUseCase,
    private val deviceCatalogRepository: DeviceCatalogRepository
) {

    private fun toDeviceWithUpdatedImage(
        catalogList: List<DeviceCatalog>,
        device: LegacyDevice
    ): LegacyDevice {
        // Returns the device unchanged if no entry matches or largestImageOrNull gives null.
        // Otherwise copy replaces only defaultImageUrl.
        val imageUrl = catalogList.firstOrNull {
            it.hardwareUid == device.hardwareType.hardwareUid &&
                    it.hasImages()
        }?.largestImageOrNull()
        return if (imageUrl != null) {
            device.copy(defaultImageUrl = imageUrl)
        } else {
            device
        }
    }

    fun identifyDevice(imei: String, hardwareUid: String): Single<LegacyDevice> {
        return identifyingDeviceUseCase.fetchByImei(
            imei,
            hardwareUid,
            isSmapiLogEnabled = true
        )
            .zipWith(
                deviceCatalogRepository.deviceCatalogList().firstOrError(),
                BiFunction { device: LegacyDevice, catalogList: List<DeviceCatalog> ->
                    toDeviceWithUpdatedImage(catalogList, device)
                }
            )
    }

    fun isDeviceNameCharacterLengthValidation(imei: String): Boolean {
        // Strictly greater than 7, so 8 or more characters pass. Only the length is checked, not
        // which characters are used.
        return imei.length > MIN_IMEI_LENGTH
    }

}
