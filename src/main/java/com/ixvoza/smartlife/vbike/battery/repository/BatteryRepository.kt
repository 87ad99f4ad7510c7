/*
 * Turns the shared device event stream into battery state for one device, and forwards
 * tracking-enable requests to the control system repository. getDeviceEvents adapts the Rx source
 * to a Flow, keeps only events whose deviceUID matches, and maps each one into a LightTrackerState
 * with defaults for absent fields. toggleActiveTrackingEnable passes its arguments straight
 * through and returns the repository's resulting event.
 */
package com.ixvoza.smartlife.vbike.battery.repository

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent.LightStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent.PowerStatus
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class BatteryRepository @Inject constructor(
    private val deviceControlSystemRepository: DeviceControlSystemRepository
) {

    /**
     * Each missing percentage or duration becomes 0, and a missing activeTrackingEnable becomes
     * true. For example, an event whose lightBattery is null yields lightBattery 0 and
     * batteryDuration 0. A consumer therefore cannot tell an unreported battery from an empty one.
     */
    fun getDeviceEvents(deviceId: String): Flow<LightTrackerState> {
        return deviceControlSystemRepository.getDeviceEvents()
            .asFlow()
            .filter { it.deviceUID == deviceId }
            .map { deviceEvent ->
                LightTrackerState(
                    trackerIsOn = deviceEvent.powerStatus == PowerStatus.ON,
                    trackerIsCharging = deviceEvent.batteryIsCharging,
                    trackerBattery = deviceEvent.batteryPercentage
                        ?: BATTERY_LEVEL_ZERO,
                    lightBattery = deviceEvent.lightBattery?.percentage
                        ?: BATTERY_LEVEL_ZERO,
                    lightIsAttached = deviceEvent.lightState == LightStatus.ATTACHED,
                    batteryDuration = deviceEvent.lightBattery?.duration
                        ?: BATTERY_LEVEL_ZERO,
                    batteryDurationStandby = deviceEvent
                        .trackerBattery
                        ?.standbyDuration
                        ?: BATTERY_LEVEL_ZERO,
                    batteryDurationActive = deviceEvent
                        .trackerBattery
                        ?.activeDuration
                        ?: BATTERY_LEVEL_ZERO,
                    activeTrackingEnable = deviceEvent.activeTrackingEnable
                        ?: true
                )
            }
    }

    /**
     * Suspends until toggleSaveBattery returns the resulting DeviceEvent. The given value is sent
     * as it is and is not flipped here, whatever the method name suggests.
     */
    suspend fun toggleActiveTrackingEnable(deviceId: String,activeTrackingEnable:Boolean): DeviceEvent {
        return deviceControlSystemRepository.toggleSaveBattery(
            deviceId = deviceId,
            activeTrackingEnable = activeTrackingEnable
        )
    }

    /**
     * A snapshot built for each matching event, with every field non-null because of the defaults
     * applied in getDeviceEvents.
     */
    data class LightTrackerState(
        val trackerIsOn: Boolean,
        val trackerIsCharging: Boolean,
        val trackerBattery: Int,
        val lightBattery: Int,
        val lightIsAttached: Boolean,
        val batteryDuration: Int,
        val batteryDurationStandby: Int,
        val batteryDurationActive: Int,
        val activeTrackingEnable: Boolean
    )

    private companion object {
        const val BATTERY_LEVEL_ZERO = 0
    }
}
