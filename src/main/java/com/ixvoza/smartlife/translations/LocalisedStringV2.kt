/*
 * Lets callers fetch localised text by calling an injected instance like a function, which passes
 * the held Context to LocalisedString's plain lookup or its replacement-based lookup.
 */
package com.ixvoza.smartlife.translations

import android.content.Context
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import javax.inject.Inject

class LocalisedStringV2 @Inject constructor(private val context: Context) {
	operator fun invoke(stringKey: String, returnSelfOnLocalizeFail: Boolean = true): String =
		LocalisedString.getString(context, stringKey, returnSelfOnLocalizeFail)

	operator fun invoke(stringKey: String, vararg replacements: CopyTextReplacement): String =
		LocalisedString.getStringWithReplacements(context, stringKey, *replacements)
}
