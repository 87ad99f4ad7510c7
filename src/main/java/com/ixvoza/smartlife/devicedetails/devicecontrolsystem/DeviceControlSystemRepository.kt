/*
 * Declares the contract for reading device events and sending control actions to a device, mixing
 * RxJava types, Kotlin Flow and suspend functions. Siren dismissal exists in both a Single form
 * and a suspend form, with the Single form marked deprecated.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.CreateActionResponse
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightState
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.PollingStatus
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.CreateActionBodyDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.CreateActionResponseDTO

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.flow.Flow

interface DeviceControlSystemRepository {
    suspend fun emitDeviceEvent(deviceEvent: DeviceEvent)
    fun getDeviceEvents(): Observable<DeviceEvent>
    suspend fun fetchDeviceEventSuspend(deviceId: String)
    suspend fun getDeviceEventSuspend(deviceId: String): DeviceEvent?
    fun getDeviceEventStorage(deviceUid: String): Flow<DeviceEvent>

    /**
     * Takes the polling interval and the delay in seconds, as the parameter names say, unlike the
     * millisecond constant in DeviceEventRepository.kt.
     */
    fun pollActionStatus(
        deviceUId: String, actionId: String, pollingIntervalInSeconds: Long, delayInSeconds: Long
    ): Flowable<PollingStatus>

    @Deprecated("Use 'dismissSirenSuspend' instead")
    fun dismissSiren(deviceId: String): Single<CreateActionResponseDTO>
    /**
     * Unlike the deprecated Single form, the result is nullable, so callers must handle a missing
     * response.
     */
    suspend fun dismissSirenSuspend(deviceId: String):  CreateActionResponseDTO?

    fun createAction(
        deviceId: String,
        createActionBodyDTO: CreateActionBodyDTO
    ): Flowable<Either<GenericErrorType, CreateActionResponse>>

    /**
     * DelicateCoroutinesApi is an opt-in marker, so callers must opt in through this annotation or
     * OptIn before calling; the same holds for updateLightStateSuspend.
     */
    @DelicateCoroutinesApi
    suspend fun updateAlarmModeStatusSuspend(deviceId: String, status: AlarmModeStatus)
    /**
     * Takes no device id and does not suspend, so the answer does not depend on a particular
     * device.
     */
    fun isPlaySoundSupported(): Boolean

    @DelicateCoroutinesApi
    suspend fun updateLightStateSuspend(deviceId: String, lightState: LightState)

    suspend fun updatePairedDeviceListSuspend(deviceId: String, devices: List<String>): DeviceEvent

    /**
     * Takes the hardware id as well as the device id; DeviceStateRequestPayloadFactory needs the
     * hardware id to choose between the V1 and V2 pairing payloads.
     */
    suspend fun requestEnableDevicePairing(hardwareUid: String, deviceId: String): DeviceEvent

    /**
     * The three tracking-mode setters share one signature and return a Single, unlike the suspend
     * pairing calls above.
     */
    fun updateTrackingModePowerSave(hardwareUid: String, deviceId: String): Single<DeviceEvent>

    fun updateTrackingModePerformance(hardwareUid: String, deviceId: String): Single<DeviceEvent>

    fun updateTrackingModeEveryday(hardwareUid: String, deviceId: String): Single<DeviceEvent>

    suspend fun toggleSaveBattery(
        deviceId: String,
        activeTrackingEnable: Boolean
    ): DeviceEvent
}
