/*
 * Turns a device's firmware response from the network service into FirmwareDetails, either
 * returning it through Rx chains or writing it into a per-device storage that getFirmwareDetails
 * reads back. Status mapping reads and clears the shared isPollingForUpdates flag, which
 * pollForFirmwareDetails sets, so OUTDATED and UP_TO_DATE responses arriving during polling become
 * UPDATE_FAILED and UPDATE_SUCCESS. Service errors carrying codes 404 and 409 are turned into the
 * nested exception types in getFirmware and beginFirmwareUpdate only.
 */
package com.ixvoza.smartlife.firmware

import com.ixvoza.smartlife.cache.shared.StorageData
import com.ixvoza.smartlife.cache.shared.StorageInterface
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.data.firmware.FirmwareDetails
import com.ixvoza.smartlife.data.firmware.FirmwareUpdateDetails
import com.ixvoza.smartlife.network.firmware.FirmwareService
import com.ixvoza.smartlife.network.firmware.dto.FirmwareDTO
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable

class FirmwareRepository @Inject constructor(
    private val firmwareService: FirmwareService,
    private val storage: StorageInterface<FirmwareDetails>,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Set only by the polling chain and cleared by the first OUTDATED or UP_TO_DATE mapped
     * afterwards or when polling ends, so it stays true through any number of UPDATING responses.
     */
    private var isPollingForUpdates = false

    class FirmwareVersionUnknownException(cause: Throwable): Exception(cause)

    class DeviceLowBatteryException(cause: Throwable): Exception(cause)

    /**
     * Raised inside the mapping step, so it reaches subscribers as a stream error and passes
     * unchanged through mapErrorCodeToException.
     */
    class NoFirmwareAvailableException(): Exception()

    /**
     * Only an InvalidResponseException with code 404 or 409 is replaced, wrapped as the cause;
     * every other throwable, including other codes, is returned as the same instance.
     */
    private fun mapErrorCodeToException(throwable: Throwable): Throwable {
        return if (throwable is InvalidResponseException) {
            when (throwable.code) {
                404 -> FirmwareVersionUnknownException(throwable)
                409 -> DeviceLowBatteryException(throwable)
                else -> throwable
            }
        } else {
            throwable
        }
    }

    /**
     * Unknown strings fall back to UP_TO_DATE without touching the flag, and UPDATING never clears
     * it, so only the two final statuses end a polling cycle.
     */
    private fun mapFirmwareStatus(firmwareStatus: String): FirmwareDetails.Status {
        return when (firmwareStatus) {
            "OUTDATED" -> if (isPollingForUpdates) {
                isPollingForUpdates = false
                FirmwareDetails.Status.UPDATE_FAILED
            } else {
                FirmwareDetails.Status.OUTDATED
            }
            "UP_TO_DATE" -> if (isPollingForUpdates) {
                isPollingForUpdates = false
                FirmwareDetails.Status.UPDATE_SUCCESS
            } else {
                FirmwareDetails.Status.UP_TO_DATE
            }
            "UPDATING" -> FirmwareDetails.Status.UPDATING
            else -> FirmwareDetails.Status.UP_TO_DATE
        }
    }

    /**
     * Arguments are evaluated in order, so a null version throws before mapFirmwareStatus runs and
     * the polling flag stays unchanged; a null or empty version list, or a null first version,
     * gives an empty availableVersion.
     */
    internal fun mapToFirmwareDetails(firmwareDTO: FirmwareDTO): FirmwareDetails {
        return FirmwareDetails(
            deviceUid = firmwareDTO.deviceUid,
            currentVersion = firmwareDTO.version ?: throw NoFirmwareAvailableException(),
            availableVersion = firmwareDTO.availableVersions?.firstOrNull()?.version ?: "",
            status = mapFirmwareStatus(firmwareDTO.status)
        )
    }

    internal fun storeFirmwareDetails(firmwareDetails: FirmwareDetails): Completable {
        // Runs the suspending storage write on the io dispatcher; the predicate picks stored
        // entries with the same deviceUid as the one to replace, otherwise the element is
        // inserted.
        return rxCompletable(dispatcherProvider.io()) {
            storage.replaceOrInsert(element = firmwareDetails) {
                it.deviceUid == firmwareDetails.deviceUid
            }
        }
    }

    fun beginFirmwareUpdate(deviceId: String, firmwareVersion: String): Completable {
        return firmwareService.beginFirmwareUpdate(deviceId, firmwareVersion)
            .onErrorResumeNext {
                Completable.error(mapErrorCodeToException(it))
            }
    }

    /**
     * Throws FirmwareVersionUnknownException if the service responds with code 404.
     *
     * Throws DeviceLowBatteryException if the service responds with code 409.
     *
     * Throws NoFirmwareAvailableException if the response has no firmware version.
     *
     * The boolean flag of the result is true when the status is UPDATING and no polling is in progress, and false
     * in every other case.
     */
    @Deprecated(message = "Repositories do not implement business logic, this should be moved on a UseCase/ViewModel")
    fun getFirmware(deviceId: String): Single<FirmwareUpdateDetails> {
        return firmwareService.getDeviceFirmware(deviceId)
            .map(this::mapToFirmwareDetails)
            .map { firmwareDetails ->
                val isUpdateInProgress = firmwareDetails.status == FirmwareDetails.Status.UPDATING && !isPollingForUpdates
                FirmwareUpdateDetails(firmwareDetails, isUpdateInProgress)
            }
            .onErrorResumeNext { Single.error(mapErrorCodeToException(it)) }
    }

    /**
     * Fetches the firmware after 10 seconds and then fetches it again every 60 seconds.
     */
    @Deprecated(message = "Repositories do not implement business logic, this should be moved on a UseCase/ViewModel")
    fun pollForFirmwareDetails(deviceId: String, timerScheduler: Scheduler): Flowable<FirmwareUpdateDetails> {
        // The timer scheduler is injected so the delays can be driven by a test scheduler; an
        // error from getFirmware ends the stream and doFinally resets the flag.
        return Single.timer(10, TimeUnit.SECONDS, timerScheduler)
            .flatMap {
                // Set on every tick, so each polled OUTDATED or UP_TO_DATE maps to an UPDATE_
                // status even after an earlier tick cleared the flag.
                isPollingForUpdates = true
                getFirmware(deviceId)
            }
            .repeatWhen {
                // Completion signals are ignored; each tick resubscribes the whole chain,
                // including the 10-second timer, so fetches fall near 10, 70 and 130 seconds after
                // subscription.
                Flowable.timer(60, TimeUnit.SECONDS, timerScheduler).repeat()
            }
            .doFinally { isPollingForUpdates = false }
    }

    fun getFirmwareDetails(deviceUid: String): Flow<StorageData<FirmwareDetails>> {
        return storage.get { storageElement ->
            storageElement.deviceUid == deviceUid
        }
    }

    fun fetchFirmwareDetails(deviceUid: String): Completable {
        // No error mapping here, so service errors keep their original type; mapping still uses
        // the shared flag, so a call during polling can store an UPDATE_ status and clear it.
        return firmwareService.getDeviceFirmware(deviceUid)
            .map(this::mapToFirmwareDetails)
            .flatMapCompletable(this::storeFirmwareDetails)
    }
}
