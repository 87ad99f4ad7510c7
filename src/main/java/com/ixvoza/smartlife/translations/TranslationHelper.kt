/*
 * Formats dates for titles using the stored country code, and shows localised "today" or
 * "yesterday" labels where they apply. countryCode is read from preferences once, on first use, so
 * this instance misses later preference changes. A null date gives an empty string.
 */
package com.ixvoza.smartlife.translations

import com.ixvoza.smartlife.common.getFormattedDateStringForTitle
import com.ixvoza.smartlife.common.isToday
import com.ixvoza.smartlife.common.isYesterday
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import java.util.Date
import javax.inject.Inject

class TranslationHelper @Inject constructor(
	private val defaultPreferences: DefaultPreferences,
	private val getLocalisedString: LocalisedStringV2
) {

	val countryCode: String by lazy { defaultPreferences.countryCode }

	fun getLocalizedDateString(date: Date?): String = date?.getFormattedDateStringForTitle(countryCode = countryCode) ?: ""

	fun getLocalizedDateStringHandlingCommonDateNames(date: Date?): String =
		date?.let {
			when {
				date.isToday() -> getLocalisedString("history_today")
				date.isYesterday() -> getLocalisedString("history_yesterday")
				else -> getLocalizedDateString(date)
			}
		} ?: ""
}
