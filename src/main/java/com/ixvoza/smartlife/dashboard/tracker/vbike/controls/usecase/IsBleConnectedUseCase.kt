/*
 * Exposes a device's BLE connection status as a flow of booleans, with both the initial check and
 * the observation run on the IO dispatcher.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase

import com.ixvoza.smartlife.bluetooth.service.BleManager
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class IsBleConnectedUseCase @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val bleManager: BleManager
) {
    operator fun invoke(deviceUid: String): Flow<Boolean> {
        // onStart puts the current isConnectedToDevice result ahead of anything observeConnected
        // emits, so each collector starts from a known value.
        return bleManager.observeConnected(deviceUid)
            .onStart { emit(bleManager.isConnectedToDevice(deviceUid)) }
            .flowOn(dispatchers.io())
    }
}
