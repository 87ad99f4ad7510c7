/*
 * Turns the repository's Rx stream for one device into a coroutine Flow of the central devices in
 * its custom info.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase

import com.ixvoza.smartlife.data.devicedetails.v3.device.CentralDevice
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class BleBackendPairedDevicesUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
) {
    /**
     * Emits one list per device emission; missing custom info or central devices yields an empty
     * list, never null.
     */
    operator fun invoke(deviceUid: String): Flow<List<CentralDevice>> = deviceRepository.getDevice(deviceUid)
        .asFlow()
        .map { device ->
            device.customInfo?.centralDevices ?: emptyList()
        }
}
