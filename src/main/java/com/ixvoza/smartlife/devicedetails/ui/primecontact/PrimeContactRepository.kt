/*
 * Sends a device's prime contact to the remote service as a patch, then saves the device locally
 * once the patch succeeds, exposing both steps as one Completable.
 */
package com.ixvoza.smartlife.devicedetails.ui.primecontact

import com.ixvoza.smartlife.cache.IDataLayer
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.toPrimeContactV3
import com.ixvoza.smartlife.devicedetails.repository.toDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePrimeContactPayload
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service
import io.reactivex.Completable
import javax.inject.Inject

class PrimeContactRepository @Inject constructor(
    private val dataLayer: IDataLayer,
    private val deviceV3Service: DeviceV3Service
) {

    fun updateDevicePrimeContact(device: LegacyDevice): Completable {
        val contact = device.primeContact.toPrimeContactV3().toDTO()
        val payload = DevicePrimeContactPayload(
            DevicePrimeContactPayload.PayloadWithPrimeContact(null, contact),
            "UPDATE_PRIME_CONTACT"
        )
        // The local insert runs only after the patch emits, so a failed patch leaves local data
        // untouched and passes its error on; toSingleDefault(Unit) turns the insert's completion
        // into a value that flatMap can chain.
        return deviceV3Service.patchDeviceWithPrimeContactPayload(device.deviceUID, payload)
            .flatMap { dataLayer.insertOrUpdateDevice(device).toSingleDefault(Unit) }
            .toCompletable()
    }
}
