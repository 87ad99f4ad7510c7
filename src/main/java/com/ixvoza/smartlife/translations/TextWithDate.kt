/*
 * Pairs a text key with an optional date. get returns the text unchanged when there is no date,
 * and otherwise localises it with the date substituted for replacementKey, which defaults to
 * "<date>".
 */
package com.ixvoza.smartlife.translations

import android.content.Context
import android.os.Parcelable
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextWithDate(
	val text: String,
	val date: String? = null,
	val replacementKey: String = "<date>")
	: Parcelable {

	fun get(context: Context): String =
		if (date == null) {
			text
		} else {
			LocalisedString.getStringWithReplacements(context, text, CopyTextReplacement(replacementKey, date))
		}
}
