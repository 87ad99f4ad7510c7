/*
 * Holds a list of text entries and looks values up by key.
 */
package com.ixvoza.smartlife.common.ui.translations

import kotlinx.serialization.Serializable

@Serializable
data class CopyTexts(
    val copyTexts: ArrayList<CopyText> = ArrayList()
) {
    /**
     * The first match wins, and a missing key or a null value gives an empty string.
     */
    fun getValue(key: String) = copyTexts.find { it.key == key }?.value ?: ""
}
