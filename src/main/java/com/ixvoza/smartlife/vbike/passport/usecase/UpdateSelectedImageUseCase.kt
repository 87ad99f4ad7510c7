/*
 * Saves a chosen bike photo by sending a BikeProfile holding just the photo id and URL to the
 * repository.
 */
package com.ixvoza.smartlife.vbike.passport.usecase

import com.ixvoza.smartlife.data.devicedetails.v3.device.BikeProfile
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateSelectedImageUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
    /**
     * Either value may be null and is passed through unchanged. The caller gets the repository's
     * Completable as is.
     */
    operator fun invoke(deviceId: String, photoId: String?, photoUrl: String?): Completable =
        deviceRepository.updateBikePassport(
            deviceId,
            BikeProfile(photoId = photoId, photoUrl = photoUrl)
        )
}
