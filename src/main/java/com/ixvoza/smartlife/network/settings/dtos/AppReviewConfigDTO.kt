/*
 * Deserializes the app review settings, reading the nested config from the JSON key "android".
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppReviewConfigDTO(
	@SerialName("android")
	val config: ConfigDTO? = null
) {
	/**
	 * Every field defaults to null, so keys missing from the payload decode without error.
	 */
	@Serializable
	data class ConfigDTO(
		val appLaunchCount: Long? = null,
		val appLaunchNumberOfDays: Long? = null,
		val screenLaunchCount: Long? = null,
		val numberOfDaysToShowDialogAgain: Long? = null,
		val enabled: Boolean? = null
	)
}
