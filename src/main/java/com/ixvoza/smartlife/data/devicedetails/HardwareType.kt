/*
 * Describes a device's hardware, can be passed between Android components as a Parcelable and read
 * from or written to serialized data, and offers checks on the hardware id and on account-linking
 * rules.
 */
package com.ixvoza.smartlife.data.devicedetails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class HardwareType(
	var hardwareUid: String = "unknown_device_type",
	var manufacturer: String = "",
	var model: String = "",
	var firmware: List<String> = ArrayList(),
	var partnerName: String = "",
	var accountLinking: String = "",
	var controllable: Boolean = false,
	var deviceType: String = "",
	var deviceSchema: DeviceSchema? = null
) : Parcelable {
	/**
	 * Adds a fixed suffix to partnerName: "x" becomes "x_partner_name", and an empty name gives
	 * "_partner_name".
	 */
	val displayablePartnerName: String get() = "${partnerName}_partner_name"

	fun isNeoEsim(): Boolean {
		return hardwareUid.equals("tcl_kids_watch_2_esim", true)
	}

	fun isAccountLinkingMandatory(): Boolean {
		// This match is exact and case-sensitive, while the hardwareUid checks ignore case.
		return controllable && (accountLinking == "mandatory")
	}

	fun isAccountLinkingAvailable(): Boolean {
		// A device that is not controllable reports false even when accountLinking is "optional".
		return controllable && (accountLinking == "mandatory" || accountLinking == "optional")
	}

	fun isTrackimoMini(): Boolean {
		return hardwareUid.equals("vodafone_trackimomini", true)
	}

	fun isVHomeDevice(): Boolean {
		return hardwareUid.equals("vodafone_smarthome", true)
	}
}
