/*
 * Stores the last battery percentage and reading text for each device, with a separate pair of
 * values for the device's light, all in the battery preferences location. Each key is a fixed
 * prefix with the device ID appended directly, so device "A1" keeps its percentage under
 * "battery_percentageA1" and its light reading under "last_light_readingA1".
 */
package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

class BatteryPreferences @Inject constructor() {
    private fun sprefInstance() = SPref.Builder().location(SPref.BATTERY_PREFS)

    /**
     * Returns the value exactly as SPref gives it, with 0 passed as the default and no null
     * fallback applied here.
     */
    fun getLastBatteryPercentage(deviceId: String) =
        sprefInstance().getKotlinValue(BATTERY_PERCENTAGE + deviceId, 0)

    fun getLastBatteryReading(deviceId: String) =
        sprefInstance().getKotlinValue(LAST_READING + deviceId, "")

    fun getLastLightBatteryPercentage(deviceId: String) =
        sprefInstance().getKotlinValue(LIGHT_BATTERY_PERCENTAGE + deviceId, 0)

    fun getLastLightBatteryReading(deviceId: String) =
        sprefInstance().getKotlinValue(LIGHT_LAST_READING + deviceId, "")

    fun saveLastBatteryPercentage(deviceId: String, value: Int?) {
        sprefInstance().saveValue(BATTERY_PERCENTAGE + deviceId, value)
    }

    fun saveLastBatteryReading(deviceId: String, value: String) {
        sprefInstance().saveValue(LAST_READING + deviceId, value)
    }

    fun saveLastLightBatteryPercentage(deviceId: String, value: Int?) {
        sprefInstance().saveValue(LIGHT_BATTERY_PERCENTAGE + deviceId, value)
    }

    fun saveLastLightBatteryReading(deviceId: String, value: String) {
        sprefInstance().saveValue(LIGHT_LAST_READING + deviceId, value)
    }

    companion object {
        const val LAST_READING = "last_reading"
        const val BATTERY_PERCENTAGE = "battery_percentage"
        const val LIGHT_BATTERY_PERCENTAGE = "light_battery_percentage"
        const val LIGHT_LAST_READING = "last_light_reading"
    }
}
