/*
 * Reads a device and maps its bike profile and ownership into a flat Passport value. getPassport
 * keeps only the first device emission and turns an empty stream into an error.
 */
package com.ixvoza.smartlife.vbike.passport.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import io.reactivex.Single

import javax.inject.Inject

class PassportRepository @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
    data class Passport(
        val bikeMake: String?,
        val bikeModel: String?,
        val bikeFrameNumber: String?,
        val photoId: String?,
        val photoUrl: String?,
        val isOwnedByUser: Boolean
    )

    /**
     * Each profile field is null when customInfo or bikeProfile is missing. isOwnedByUser always
     * comes from device.owned.
     */
    private fun toPassport(device: Device): Passport {
        return Passport(
            device.customInfo?.bikeProfile?.make,
            device.customInfo?.bikeProfile?.model,
            device.customInfo?.bikeProfile?.frameSerialNo,
            device.customInfo?.bikeProfile?.photoId,
            device.customInfo?.bikeProfile?.photoUrl,
            device.owned
        )
    }

    fun getPassport(deviceId: String): Single<Passport> {
        return deviceRepository.getDevice(deviceId)
                .map(::toPassport)
                .firstOrError()
    }
}
