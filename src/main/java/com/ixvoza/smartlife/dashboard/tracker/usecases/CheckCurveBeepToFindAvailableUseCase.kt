/*
 * Decides whether beep-to-find should be offered for a device, as an Observable of a three-way
 * result. For tracker 1.5, the stored firmware details are read and the current version is parsed
 * into a number. That number is compared with a threshold. Vodafone tracker 2 is offered without
 * any firmware lookup, and every other type yields BeepDoNotQuery.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.cache.shared.StorageData
import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckCurveBeepToFindAvailableUseCase.BeepToFindCheckResult.BeepAvailable
import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckCurveBeepToFindAvailableUseCase.BeepToFindCheckResult.BeepDoNotQuery
import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckCurveBeepToFindAvailableUseCase.BeepToFindCheckResult.BeepNotAvailable
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.firmware.FirmwareDetails
import com.ixvoza.smartlife.firmware.FirmwareRepository

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.rx2.asObservable

class CheckCurveBeepToFindAvailableUseCase @Inject internal constructor(
    private val firmwareRepository: FirmwareRepository
) {

    sealed class BeepToFindCheckResult {
        object BeepDoNotQuery : BeepToFindCheckResult()
        object BeepAvailable : BeepToFindCheckResult()
        object BeepNotAvailable : BeepToFindCheckResult()
    }

    fun checkAvailability(deviceUid: String, deviceType: DeviceTypes): Observable<BeepToFindCheckResult> {
        return when (deviceType) {
            // Any error ends the stream with BeepAvailable. This includes a version string that
            // parseVersion cannot handle, since exceptions thrown inside map reach
            // onErrorReturnItem.
            DeviceTypes.trackimo_tracker_1_5 -> firmwareRepository.getFirmwareDetails(deviceUid)
                .asObservable()
                .map {
                    // When no details are stored, beep is offered. Any StorageData state other
                    // than Empty or Data maps to BeepDoNotQuery.
                    when (it) {
                        is StorageData.Empty -> BeepAvailable
                        is StorageData.Data -> if (it.data.currentVersion.parseVersion() >= BEEP_TO_FIND_ENABLED_VERSION) BeepAvailable else BeepNotAvailable
                        else -> BeepDoNotQuery
                    }
                }
                .onErrorReturnItem(BeepAvailable)
            DeviceTypes.vodafone_tracker_2 -> Observable.just(BeepAvailable)
            else -> Observable.just(BeepDoNotQuery)
        }
    }

    // Turns a version like "<prefix>X.Y.Z" into X * 100 + Y * 10 + Z, dropping the first character
    private fun String.parseVersion(): Int {
        val splitted = this.split(".")
        // For "v3.3.3" this gives 3 * 100 + 3 * 10 + 3 = 333, which meets the threshold. Fewer
        // than three parts, or parts that are not numbers, throw an exception.
        return splitted[0].substring(1).toInt() * 100 + splitted[1].toInt() * 10 + splitted[2].toInt()
    }

    companion object {
        /**
         * The lowest parsed version that gives BeepAvailable; the comparison is inclusive.
         */
        private const val BEEP_TO_FIND_ENABLED_VERSION = 333
    }
}
