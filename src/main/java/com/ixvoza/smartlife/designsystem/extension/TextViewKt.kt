/*
 * Looks up a localised string for a key, returning an empty string for a null key, a missing
 * translation or the layout editor's preview.
 */
package com.ixvoza.smartlife.designsystem.extension

import android.widget.TextView
import com.ixvoza.smartlife.translations.LocalisedString

private const val EMPTY_VALUE = ""

fun TextView.getLocalisedString(key: CharSequence?): String =
    if (key != null && !isInEditMode) {
        LocalisedString.getString(context, key.toString()) ?: EMPTY_VALUE
    } else EMPTY_VALUE
