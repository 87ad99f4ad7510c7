/*
 * Turns the repository's device events for one device into a simple On/Off power stream. The
 * stream begins with On so subscribers have a value before any event arrives.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import io.reactivex.Observable
import javax.inject.Inject

class TrackerPowerStatusUseCase @Inject constructor(
    val deviceControlSystemRepository: DeviceControlSystemRepository
) {
    fun state(deviceId: String): Observable<PowerStatus> {
        return deviceControlSystemRepository.getDeviceEvents()
            .filter { it.deviceUID == deviceId }
            .map {
                // The `when` covers every power status: only ON maps to On, and SLEEP and OFF both
                // count as Off.
                when (it.powerStatus) {
                    DeviceEvent.PowerStatus.ON -> PowerStatus.On
                    DeviceEvent.PowerStatus.SLEEP, DeviceEvent.PowerStatus.OFF -> PowerStatus.Off
                }
            }
            .startWith(PowerStatus.On)
            .defaultIfEmpty(PowerStatus.On)
    }

    sealed class PowerStatus {
        object Off : PowerStatus()
        object On : PowerStatus()
    }
}
