/*
 * Decides whether a kids-watch tracker must be blocked until its firmware is upgraded, and reports
 * this as a stream of check results. run first applies a gate based on device type, ownership,
 * active status and a per-device stored flag. If the gate passes, it emits CheckingFirmware, then
 * fetches firmware details and compares the current version with the product's mandatory-upgrade
 * list from settings. A successful Ok result or any failure sets the stored flag, so later runs
 * skip the check. An out-of-date result leaves the flag unset, so the check repeats next time.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.firmware.FirmwareUpdateDetails
import com.ixvoza.smartlife.firmware.FirmwareRepository
import com.ixvoza.smartlife.localstorage.FirmwarePreferences
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CheckFirmwareForceUpgradeUseCase @Inject internal constructor(
    private val firmwareRepository: FirmwareRepository,
    private val settingsRepositoryV2: SettingsRepositoryV2,
    private val firmwarePreferences: FirmwarePreferences
) {

    /**
     * On the checking path the caller receives two items, CheckingFirmware and then the verdict.
     * Otherwise it receives a single FirmwareOk.
     */
    fun run(deviceDetails: TrackerDevice): Observable<FirmwareCheckResult> =
        if (shouldCheckForFirmware(deviceDetails)) {
            isKidswatchFirmwareUpdateRequired(deviceDetails)
                .startWith(FirmwareCheckResult.CheckingFirmware(deviceDetails = deviceDetails))
        } else {
            Observable.just(FirmwareCheckResult.FirmwareOk(deviceDetails))
        }

    /**
     * take(1) uses only the first settings emission, so the result stream completes instead of
     * following later product updates.
     */
    private fun getListOfMandatoryFirmwareVersions(firmwareUpdateDetails: FirmwareUpdateDetails): Observable<Pair<FirmwareUpdateDetails, List<String>>> =
        settingsRepositoryV2.getProduct(DeviceTypes.tcl_kids_watch_2)
            .map { firmwareUpdateDetails to it.mandatoryFirmwareUpgradeVersions }
            .take(1)

    private fun isKidswatch(deviceDetails: TrackerDevice) = DeviceTypes.tcl_kids_watch_2.name == deviceDetails.hardwareType.hardwareUid

    /**
     * A device is checked only when all four conditions hold. After the stored flag is set, this
     * returns false and run emits FirmwareOk straight away.
     */
    private fun shouldCheckForFirmware(deviceDetails: TrackerDevice) =
        isKidswatch(deviceDetails)
            && deviceDetails.owned == true
            && deviceDetails.status == Device.Status.ACTIVE
            && firmwarePreferences.hasCheckedForForceUpdate(deviceDetails.deviceUID) == false

    private fun isKidswatchFirmwareUpdateRequired(deviceDetails: TrackerDevice): Observable<FirmwareCheckResult> =
        firmwareRepository.getFirmware(deviceDetails.deviceUID)
            .retryWhen {
                // Only NoFirmwareAvailableException causes a retry, 45 seconds later, and any
                // other error ends the retries. The 15-minute timeout below covers the whole
                // retried chain, which allows roughly 20 attempts.
                it.takeWhile { throwable -> throwable is FirmwareRepository.NoFirmwareAvailableException }
                    .flatMap { Flowable.timer(45L, TimeUnit.SECONDS) }
            }
            .timeout(
                15L,
                TimeUnit.MINUTES
            )
            .flatMapObservable {
                getListOfMandatoryFirmwareVersions(it)
            }
            .map { (firmwareUpdateDetails, mandatoryVersions) ->
                if (mandatoryVersions.contains(firmwareUpdateDetails.firmwareDetails.currentVersion)) {
                    FirmwareCheckResult.FirmwareOutOfDate(deviceDetails = deviceDetails)
                } else {
                    // The doOnError below sets the same flag, so a timeout or error also
                    // suppresses future checks.
                    firmwarePreferences.setCheckedForForceUpdate(deviceId = deviceDetails.deviceUID)
                    FirmwareCheckResult.FirmwareOk(deviceDetails = deviceDetails)
                }
            }
            .doOnError { firmwarePreferences.setCheckedForForceUpdate(deviceId = deviceDetails.deviceUID) }
            .onErrorReturnItem(FirmwareCheckResult.FirmwareOk(deviceDetails = deviceDetails)) // when error or timeout occurs, assume all is OK and let user use the app

    /**
     * Every variant carries the device, so subscribers can tell which tracker each result refers
     * to.
     */
    sealed class FirmwareCheckResult {
        abstract val deviceDetails: TrackerDevice

        data class FirmwareOutOfDate(override val deviceDetails: TrackerDevice) : FirmwareCheckResult()
        data class FirmwareOk(override val deviceDetails: TrackerDevice) : FirmwareCheckResult()
        data class CheckingFirmware(override val deviceDetails: TrackerDevice) : FirmwareCheckResult()
    }
}
