/*
 * Turns the BLE manager's stream of RxAndroidBle client states into the app's BleState values,
 * emitting one output for each upstream state.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.polidea.rxandroidble2.RxBleClient
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState.DeviceBleNotAvailable
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState.DeviceBleOff
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState.DeviceBleReady
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState.LocationPermissionNotGranted
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState.LocationServicesNotEnabled
import com.ixvoza.smartlife.bluetooth.service.BleManager
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.exhaustive
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetBleStateUseCase @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val bleManager: BleManager
) {

    /**
     * flowOn moves the upstream observation and the mapping onto the io dispatcher, while the
     * collector keeps its own context.
     */
    operator fun invoke(): Flow<BleState> =
        bleManager.observeBleState()
            .map { it.toBleState() }
            .flowOn(dispatchers.io())
}

/**
 * Maps each of the five RxBleClient.State constants to exactly one BleState; for example,
 * BLUETOOTH_NOT_ENABLED becomes DeviceBleOff, while BLUETOOTH_NOT_AVAILABLE becomes
 * DeviceBleNotAvailable.
 */
internal fun RxBleClient.State.toBleState(): BleState = when (this) {
    RxBleClient.State.BLUETOOTH_NOT_ENABLED -> DeviceBleOff
    RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> LocationPermissionNotGranted
    RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> LocationServicesNotEnabled
    RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> DeviceBleNotAvailable
    RxBleClient.State.READY -> DeviceBleReady
}.exhaustive
