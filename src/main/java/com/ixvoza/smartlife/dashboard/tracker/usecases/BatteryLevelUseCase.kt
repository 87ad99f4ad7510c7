/*
 * Streams the battery state of a single device. Each event from the repository's device event
 * stream is kept only when its UID matches, then turned into a DashboardBatteryLevel.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.dashboard.DashboardBatteryLevel
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository

import io.reactivex.Observable

import javax.inject.Inject

class BatteryLevelUseCase @Inject constructor(
    private val deviceControlSystemRepository: DeviceControlSystemRepository
) {
    fun run(deviceUID: String): Observable<DashboardBatteryLevel> =
        deviceControlSystemRepository.getDeviceEvents()
            .filter { it.deviceUID == deviceUID }
            .map { DashboardBatteryLevel(it.batteryIsCharging, it.batteryPercentage?.toInt(), it.powerStatus, it.lightState, it.lightBattery?.percentage) }
}
