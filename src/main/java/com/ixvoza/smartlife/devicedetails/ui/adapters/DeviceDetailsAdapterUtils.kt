package com.ixvoza.smartlife.devicedetails.ui.adapters

import android.view.View
import android.widget.TextView

import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.translations.LocalisedStringV2

object DeviceDetailsAdapterUtils {

    /**
     * Returns the plain text, the localised text, or the localised text filled with its replacements.
     * @return null if there is no text content, or if localisation gives an empty text and the text itself may not be returned instead
     */
    fun getTextContentString(getLocalisedString: LocalisedStringV2, textContent: TextContent?): String? {
        // Returning early on null lets the when below match TextContent without a null branch.
        if (textContent == null) {
            return null
        }
        return when (textContent) {
            is TextContent.PlainText -> textContent.title
            is TextContent.LocalizedText -> {
                textContent.run {
                    val title = getLocalisedString(title, returnSelfOnLocalizeFail)
                    // With returnSelfOnLocalizeFail the lookup result is returned even when empty.
                    // Otherwise an empty result gives null, which hides the view.
                    if (returnSelfOnLocalizeFail || title.isNotEmpty()) title else null
                }
            }
            is TextContent.LocalizedTextWithReplacements -> textContent.run { getLocalisedString(title, *copyTextWithReplacements) }
        }
    }

    fun setText(textView: TextView, getLocalisedString: LocalisedStringV2, textContent: TextContent?) {
        val textContentString = getTextContentString(getLocalisedString, textContent)
        // On null the old text stays in the view; only the visibility change below hides it.
        textContentString?.apply {
            textView.text = this
        }
        textView.visibility = if (textContentString != null) View.VISIBLE else View.GONE
    }
}
