/*
 * Builds the details shown for a bike device by combining firmware data, product links and the
 * device name into one DeviceDetails value. getFirmware runs a firmware request and a product
 * lookup in parallel and merges them into a new DeviceDetails whose name is still empty.
 * getDeviceName takes a DeviceDetails, such as the one getFirmware returns, and gives back a copy
 * with the name filled in.
 */
package com.ixvoza.smartlife.vbike.devicedetails.repository

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.settings.products.Product
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.network.firmware.FirmwareService
import com.ixvoza.smartlife.network.firmware.dto.FirmwareDTO
import com.ixvoza.smartlife.vbike.devicedetails.viewmodel.TimeMapper
import io.reactivex.Single
import javax.inject.Inject

class VBikeDeviceDetailsRepository @Inject constructor(
    private val firmwareService: FirmwareService,
    private val timeMapper: TimeMapper,
    private val deviceRepository: DeviceRepository,
    private val settingsRepositoryV2: SettingsRepositoryV2
) {
    fun getDeviceName(deviceUID: String, deviceDetails: DeviceDetails): Single<DeviceDetails> =
        deviceRepository.fetchDevice(deviceUID).andThen(deviceRepository.getDevice(deviceUID).firstOrError())
            .map {
                deviceDetails.copy(
                    deviceName = it.name
                )
            }

    fun getFirmware(deviceUID: String): Single<DeviceDetails> {

        val firmware = firmwareService
            .getDeviceFirmware(
                deviceUid = deviceUID
            )

        // The product is always looked up by the fixed bike hardware type, not by deviceUID, so
        // every device gets the same terms and privacy links.
        val product = settingsRepositoryV2.getProduct(
            hardwareUID = DeviceTypes.vodafone_vbike_2.name
        ).firstOrError()

        // zip emits once both sources succeed; if either one errors, the whole result errors.
        return Single.zip(
            firmware,
            product
        ) { firmWareDto: FirmwareDTO, product: Product ->
            DeviceDetails(
                version = firmWareDto.version,
                lastInstalled = timeMapper.toFormattedDate(firmWareDto.lastUpdatedAt),
                deviceUID = deviceUID,
                termsAndConditionUrl = product.deviceTcUrl,
                privacyPolicyUrl = product.devicePpUrl
            )
        }
    }

    data class DeviceDetails(
        var deviceName: String = "",
        val version: String?,
        val lastInstalled: String?,
        val deviceUID: String,
        val termsAndConditionUrl: String = "",
        val privacyPolicyUrl: String = ""
    )
}
