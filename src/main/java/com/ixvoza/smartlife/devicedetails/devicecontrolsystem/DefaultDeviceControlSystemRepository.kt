/*
 * Sends desired-state and action requests for a device, turns their replies into DeviceEvent or
 * PollingStatus models, and keeps the latest DeviceEvent per device in a shared MemoryStorage.
 * Suspend writes go through createStateSuspend, which on success saves the event by deviceUID and
 * pushes it to a BehaviorSubject; on failure it returns an event built from ErrorDTO instead of
 * throwing. Readers can observe that subject, collect the storage Flow for one device, or read a
 * single stored value. fetchDeviceEventSuspend updates the storage only, so subject subscribers do
 * not see fetched events. The Rx methods createState, createAction and pollActionStatus return
 * streams and do not touch the storage.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.dataOrNull
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.transformToEither
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.CreateActionResponse
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightState
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.PollingStatus
import com.ixvoza.smartlife.network.devicecontrolsystem.DeviceControlSystemService
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DesiredDeviceStateRequestDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.ErrorDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LightPower
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LocationTrackingMode
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.AlarmDismissDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.CreateActionBodyDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.CreateActionResponseDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.PollingErrorDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.PollingStatusDTO

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class DefaultDeviceControlSystemRepository @Inject constructor(
    private val deviceControlSystemService: DeviceControlSystemService,
    private val deviceEventStorage: MemoryStorage<DeviceEvent>,
    private val dispatcherProvider: DispatcherProvider
) : DeviceControlSystemRepository {
    /**
     * Holds the last event pushed for any device, not one per device, and replays it to each new
     * subscriber; isPlaySoundSupported reads its current value.
     */
    private val deviceEventsEmitter = BehaviorSubject.create<DeviceEvent>()
    /**
     * Exposed as a plain Observable so callers can subscribe but cannot push events.
     */
    private val deviceEvents: Observable<DeviceEvent> = deviceEventsEmitter

    /**
     * Errors from the call are replaced by the ErrorDTO mapping rather than reaching the
     * subscriber, and the result is neither stored nor emitted.
     */
    @Deprecated("Use 'createStateSuspend' instead")
    private fun createState(
        deviceId: String,
        desiredDeviceStateRequest: DesiredDeviceStateRequestDTO
    ): Single<DeviceEvent> =
        deviceControlSystemService.setDesiredDeviceState(deviceId, desiredDeviceStateRequest)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { ErrorDTO }
            .map { it.toDeviceEventModel() }

    /**
     * On success the mapped event is stored and emitted before it is returned; any throwable from
     * the call or the mapping yields the ErrorDTO event without touching storage or subject.
     */
    private suspend fun createStateSuspend(
        deviceId: String,
        desiredDeviceStateRequest: DesiredDeviceStateRequestDTO
    ): DeviceEvent = runCatching {
        deviceControlSystemService.setDesiredDeviceStateSuspend(deviceId, desiredDeviceStateRequest)
    }.map {
        it.toDeviceEventModel()
    }.onSuccess { deviceEvent ->
        emitDeviceEvent(deviceEvent)
    }.getOrElse { ErrorDTO.toDeviceEventModel() }

    /**
     * The Single becomes a Flowable whose failures are converted with convertToGenericErrorType,
     * and each success is mapped to a right CreateActionResponse; downstream work runs on the io
     * scheduler.
     */
    override fun createAction(
        deviceId: String,
        createActionBodyDTO: CreateActionBodyDTO
    ): Flowable<Either<GenericErrorType, CreateActionResponse>> =
        deviceControlSystemService.postCreateAction(deviceId, createActionBodyDTO)
            .toFlowable()
            .observeOn(Schedulers.io())
            .transformToEither(Throwable::convertToGenericErrorType)
            .provideUseCaseTransforming { right(it.toCreateActionResponseModel()) }

    @Deprecated("Use 'dismissSirenSuspend' instead")
    override fun dismissSiren(deviceId: String): Single<CreateActionResponseDTO> =
        deviceControlSystemService.postCreateAction(deviceId, AlarmDismissDTO())

    /**
     * Returns the raw response DTO with no mapping, storage or emission.
     */
    override suspend fun dismissSirenSuspend(deviceId: String) =
        deviceControlSystemService.postCreateActionSuspend(deviceId, AlarmDismissDTO())

    /**
     * Storage is written before the subject emits, so a subscriber that reacts by reading storage
     * already finds this event; the entry whose deviceUID matches is replaced, otherwise a new one
     * is inserted.
     */
    override suspend fun emitDeviceEvent(deviceEvent: DeviceEvent) {
        deviceEventStorage.replaceOrInsert(deviceEvent) { it.deviceUID == deviceEvent.deviceUID }
        deviceEventsEmitter.onNext(deviceEvent)
    }

    /**
     * Runs on the io dispatcher and lets network or mapping errors propagate to the caller, unlike
     * createStateSuspend.
     */
    override suspend fun fetchDeviceEventSuspend(deviceId: String) {
        withContext(dispatcherProvider.io()) {
            deviceControlSystemService.getDeviceEventSuspend(deviceId).toDeviceEventModel().also {
                deviceEventStorage.replaceOrInsert(it) { deviceEvent ->
                    deviceEvent.deviceUID == it.deviceUID
                }
            }
        }
    }

    override fun getDeviceEventStorage(deviceUid: String): Flow<DeviceEvent> =
        deviceEventStorage.get { it.deviceUID == deviceUid }.onlyData()

    /**
     * Takes the first value the storage yields for this deviceUID; when none is present, the
     * ErrorDTO event is returned instead of null.
     */
    override suspend fun getDeviceEventSuspend(deviceId: String) =
        withContext(dispatcherProvider.io()) {
            deviceEventStorage.get { it.deviceUID == deviceId }
                .dataOrNull()
                .firstOrNull() ?: ErrorDTO.toDeviceEventModel()
        }

    override fun getDeviceEvents(): Observable<DeviceEvent> = deviceEvents

    /**
     * Reflects whichever device emitted last, and answers true when nothing has been emitted yet
     * or findMySound is null.
     */
    override fun isPlaySoundSupported(): Boolean = deviceEventsEmitter.value?.findMySound ?: true

    override fun pollActionStatus(
        deviceUId: String,
        actionId: String,
        pollingIntervalInSeconds: Long,
        delayInSeconds: Long
    ): Flowable<PollingStatus> {
        // delaySubscription postpones the polling call itself, so with delay 2 and interval 5 the
        // first request starts after 2 seconds; any item that is not a PollingStatusDTO is mapped
        // to the error polling status.
        return deviceControlSystemService.pollActionStatusEvent(
            deviceUId,
            actionId,
            pollingIntervalInSeconds
        )
            .delaySubscription(delayInSeconds, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .map { if (it is PollingStatusDTO) it.toPollingStatusModel() else PollingErrorDTO.toPollingStatusModel() }
    }

    override suspend fun requestEnableDevicePairing(
        hardwareUid: String,
        deviceId: String
    ): DeviceEvent =
        createStateSuspend(
            deviceId = deviceId,
            desiredDeviceStateRequest = DeviceStateRequestPayloadFactory.enableBlePairingMode(
                hardwareUid
            )
        )

    /**
     * Only activeTrackingEnable is set in the request body.
     */
    override suspend fun toggleSaveBattery(
        deviceId: String,
        activeTrackingEnable: Boolean
    ): DeviceEvent =
        createStateSuspend(
            deviceId,
            desiredDeviceStateRequest = DesiredDeviceStateRequestDTO(activeTrackingEnable = activeTrackingEnable)
        )

    @DelicateCoroutinesApi
    override suspend fun updateAlarmModeStatusSuspend(
        deviceId: String,
        status: AlarmModeStatus
    ) {
        // Launched in GlobalScope, so the function returns at once and cancelling the caller does
        // not cancel the request.
        GlobalScope.launch {
            val deviceEvent = createStateSuspend(
                deviceId = deviceId,
                desiredDeviceStateRequest = DeviceStateRequestPayloadFactory.alarmMode(status.value)
            )
            // Emitting here also stores and publishes the ErrorDTO event when the request failed,
            // which createStateSuspend does not do itself.
            emitDeviceEvent(deviceEvent = deviceEvent)
        }
    }

    @DelicateCoroutinesApi
    override suspend fun updateLightStateSuspend(
        deviceId: String,
        lightState: LightState
    ) {
        // Same fire-and-forget pattern as the alarm update; the request outlives the caller's
        // scope.
        GlobalScope.launch {
            val deviceEvent = createStateSuspend(
                deviceId = deviceId,
                desiredDeviceStateRequest = DeviceStateRequestPayloadFactory.lightPower(
                    if (lightState == LightState.ON) LightPower.ON else LightPower.OFF
                )
            )
            // On failure this is the only place the ErrorDTO event reaches storage and
            // subscribers.
            emitDeviceEvent(deviceEvent = deviceEvent)
        }
    }

    override suspend fun updatePairedDeviceListSuspend(
        deviceId: String,
        devices: List<String>
    ): DeviceEvent =
        createStateSuspend(
            deviceId = deviceId,
            desiredDeviceStateRequest = DeviceStateRequestPayloadFactory.pairedDevices(
                devices
            )
        )

    /**
     * Uses the Rx createState path, so the returned event is neither stored nor pushed to
     * getDeviceEvents subscribers.
     */
    override fun updateTrackingModeEveryday(
        hardwareUid: String,
        deviceId: String
    ): Single<DeviceEvent> = createState(
        deviceId = deviceId,
        desiredDeviceStateRequest = DeviceStateRequestPayloadFactory.locationTrackingMode(
            hardwareUid,
            LocationTrackingMode.EVERY_DAY
        )
    )

    /**
     * Same as the everyday mode except for the PERFORMANCE value sent.
     */
    override fun updateTrackingModePerformance(
        hardwareUid: String,
        deviceId: String
    ): Single<DeviceEvent> = createState(
        deviceId = deviceId,
        desiredDeviceStateRequest = DeviceStateRequestPayloadFactory.locationTrackingMode(
            hardwareUid,
            LocationTrackingMode.PERFORMANCE
        )
    )

    /**
     * Same as the everyday mode except for the POWER_SAVE value sent.
     */
    override fun updateTrackingModePowerSave(
        hardwareUid: String,
        deviceId: String
    ): Single<DeviceEvent> = createState(
        deviceId = deviceId,
        desiredDeviceStateRequest = DeviceStateRequestPayloadFactory.locationTrackingMode(
            hardwareUid,
            LocationTrackingMode.POWER_SAVE
        )
    )
}
