/*
 * Builds battery models from a device state DTO. Light batteries copy two fields as they are.
 * Tracker batteries read the nested battery object when present and otherwise the flat fields,
 * converting the percentage with toInt and passing missing values on as null.
 */
package com.ixvoza.smartlife.devicedetails.capabilities

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightBattery
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerBattery
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.StateDetailsDTO

fun StateDetailsDTO.lightBattery(): LightBattery {
    return LightBattery(lightBatteryPercentage, batteryDuration)
}

// Prefers the nested battery object and falls back to the flat battery fields
fun StateDetailsDTO.trackerBattery(): TrackerBattery {
    // Once battery is present, only its fields are used, even where they are null; flat fields are
    // never mixed in.
    if (battery != null) {
        val batteryV2 = trackerBatteryV2()
        if (batteryV2 != null) {
            return batteryV2
        }
    }
    return trackerBatteryV1()
}

private fun StateDetailsDTO.trackerBatteryV1(): TrackerBattery {
    return TrackerBattery(
        percentage = batteryPercentage?.toInt(),
        isCharging = batteryIsCharging,
        activeDuration = batteryDurationActive,
        standbyDuration = batteryDurationStandBy
    )
}

private fun StateDetailsDTO.trackerBatteryV2(): TrackerBattery {
    return TrackerBattery(
        percentage = battery?.percentage?.toInt(),
        isCharging = battery?.charging,
        activeDuration = battery?.durationActive,
        standbyDuration = battery?.durationStandby
    )
}
