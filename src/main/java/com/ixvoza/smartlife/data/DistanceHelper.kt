/*
 * Decides imperial units by the locale's country code, defaulting to the device locale.
 */
package com.ixvoza.smartlife.data

import java.util.Locale

class DistanceHelper {

    companion object {
        fun isImperial(locale: Locale = Locale.getDefault()): Boolean {
            return locale.country in listOf("US", "GB", "LR", "MM")
        }
    }
}
