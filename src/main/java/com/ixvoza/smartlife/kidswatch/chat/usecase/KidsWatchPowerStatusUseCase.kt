/*
 * Turns the repository's Rx stream of device events into a coroutine Flow of on/off status for one
 * watch. Events from other devices are dropped, repeats of the same raw power status are skipped,
 * and the rest are mapped onto the two-state PowerStatus.
 */
package com.ixvoza.smartlife.kidswatch.chat.usecase

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * Use case to observe KidsWatch power status: on, off
 */
class KidsWatchPowerStatusUseCase @Inject constructor(
    val deviceControlSystemRepository : DeviceControlSystemRepository
) {
    /**
     * Initialize use case
     * @param deviceId watch id
     * @return Power status flow
     */
    fun init(deviceId: String): Flow<PowerStatus> {
        // Filtering runs before deduplication, so only this watch's own consecutive events are
        // compared.
        return deviceControlSystemRepository.getDeviceEvents().asFlow()
            .filter { deviceId == it.deviceUID }
            .distinctUntilChangedBy { it.powerStatus }
            .map { deviceEvent ->
                when (deviceEvent.powerStatus) {
                    DeviceEvent.PowerStatus.ON -> PowerStatus.On
                    // Deduplication compares raw statuses before this mapping, so SLEEP followed
                    // by OFF emits Off twice.
                    DeviceEvent.PowerStatus.SLEEP, DeviceEvent.PowerStatus.OFF -> PowerStatus.Off
                }
            }
    }


    sealed class PowerStatus {
        object On: PowerStatus()
        object Off: PowerStatus()
    }
}
