/*
 * Writes one edited passport field for a device. storePassportValue uses the edit type to pick the
 * field. It sends a BikeProfile built with only that one argument through
 * DeviceRepository.updateBikePassport and returns its Completable.
 */
package com.ixvoza.smartlife.vbike.passport.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.BikeProfile
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment

import io.reactivex.Completable

import javax.inject.Inject

class EditPassportRepository @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
    /**
     * The when is an expression over the enum, so it must cover every edit type. Adding a type
     * needs a branch here.
     */
    private fun storeBasedOnPassportType(
        editPassportType: EditPassportFragment.EditPassportType,
        deviceId: String,
        value: String
    ): Completable {
        return deviceRepository.updateBikePassport(
            deviceId, when (editPassportType) {
                EditPassportFragment.EditPassportType.BIKE_MODEL -> BikeProfile(
                    model = value
                )
                EditPassportFragment.EditPassportType.BIKE_MAKE -> BikeProfile(
                    make = value
                )
                EditPassportFragment.EditPassportType.BIKE_FRAME -> BikeProfile(
                    frameSerialNo = value
                )
            }
        )
    }

    /**
     * Takes value before deviceId, the reverse of the private method's order.
     */
    fun storePassportValue(editPassportType: EditPassportFragment.EditPassportType,
                           value: String, deviceId: String): Completable {

        return storeBasedOnPassportType(editPassportType, deviceId, value)
    }
}
