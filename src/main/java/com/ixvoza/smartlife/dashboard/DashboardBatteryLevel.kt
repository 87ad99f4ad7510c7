/*
 * Holds one device's battery and power readings as a Parcelable and derives a battery icon from
 * them.
 */
package com.ixvoza.smartlife.dashboard

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardBatteryLevel(
	private val batteryIsCharging: Boolean,
	val batteryPercentage: Int?,
	val powerStatus: DeviceEvent.PowerStatus,
	val lightPower: DeviceEvent.LightStatus?,
	val lightBatteryPercentage: Int?
): Parcelable {
	/**
	 * There is no icon when power is OFF or the percentage is null or 0; otherwise the charging
	 * flag picks the charging icon over the plain one.
	 */
	@get:DrawableRes
	val batteryLevelIconResource: Int?
		get() = if (powerStatus != DeviceEvent.PowerStatus.OFF && (batteryPercentage != null && batteryPercentage != 0))
			if (batteryIsCharging) R.drawable.battery_charging_level_black else R.drawable.battery_level_black
		else
			null
}
