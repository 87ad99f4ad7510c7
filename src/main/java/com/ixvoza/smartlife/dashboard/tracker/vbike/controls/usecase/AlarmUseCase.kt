package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import com.ixvoza.smartlife.bluetooth.service.BleManager
import com.ixvoza.smartlife.bluetooth.service.BleRepository
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AlarmUseCase @Inject constructor(
    private val bleManager: BleManager,
    private val bleRepository: BleRepository,
    private val deviceEventRepository: DeviceEventRepository,
    private val deviceControlSystemRepository: DeviceControlSystemRepository
) {
    /** Sealed class represents the result of trying to dismiss the alarm using BLE or network. */
    sealed class DismissResult {
        object Success : DismissResult()
        data class Error(val throwable: Throwable) : DismissResult()
    }

    /** represents current mode statuses of theft detection */
    sealed class TheftInfo {
        data class Success(val alarmModeStatus: AlarmModeStatus, val alarmStatus: Boolean) : TheftInfo()
        data class Error(val error: Throwable) : TheftInfo()
    }

    /** Suspend and attempt to dismiss alarm using current [deviceId] over ble. */
    private suspend fun dismissSirenBle(deviceId: String): DismissResult {
        return try {
            // Dismissing means writing the UNARMED mode to the alarm mode characteristic.
            bleRepository.write(AlarmModeStatus.UNARMED, VBikeCharacteristic.AlarmMode, deviceId)
            DismissResult.Success
        } catch (e: Throwable) {
            // The BLE failure is rewrapped and only its string is kept, not its stack trace as a
            // cause. The network path is never tried as a fallback here.
            DismissResult.Error(IllegalStateException("BLE returned $e trying to dismiss alarm"))
        }
    }

    /** Suspend and attempt to dismiss alarm using current [deviceId] using a network call. */
    private suspend fun dismissSirenNetwork(deviceId: String): DismissResult {
        return try {
            deviceControlSystemRepository.dismissSirenSuspend(deviceId)
            DismissResult.Success
        } catch (e: Throwable) {
            // Unlike the BLE path, the network failure is passed on unchanged.
            DismissResult.Error(e)
        }
    }

    /** Decide whether to make the call over BLE or network then send the call. */
    suspend fun dismissSirenSuspend(deviceId: String): DismissResult =
        if (bleManager.isConnectedToDevice(deviceId)) {
            // The route is chosen once, from the connection state at call time.
            dismissSirenBle(deviceId)
        } else {
            dismissSirenNetwork(deviceId)
        }

    /** check whether there is theft detected and also get the alarm status [alarmStatus] */
    fun observeAlarmStatus(deviceId: String): Flow<TheftInfo> =
        deviceEventRepository.observeDeviceEvents(
            deviceId = deviceId,
            intervalSeconds = NETWORK_POLL_ALARM_STATUS_INTERVAL_IN_SEC,
            needsInitialPoll = false, name = "AlarmUseCase"
        ).onEach {
            // This logs every event before mapping, including error events.
            Logger.d("Alarm mode: ${it.alarmMode} | Alarm status: ${it.alarmStatus}")
        }.map {
            when (it.type) {
                // An error event does not end the flow. A later event can emit Success again.
                DeviceEventType.error -> TheftInfo.Error(Throwable("DeviceEventType error received"))
                else -> TheftInfo.Success(it.alarmModeStatus, it.alarmStatus)
            }
        }
}
