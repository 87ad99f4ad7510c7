/*
 * Parcelable pair of an enabled flag and a dial number, used to decide whether the number is
 * shown.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallUs(
    var isEnabled: Boolean = false,
    var dialNumber: String = ""
) : Parcelable {
    /**
     * True only when enabled and the number is non-empty, so a default instance returns false.
     */
    fun shouldShowDialNumber(): Boolean {
        return isEnabled && dialNumber.isNotEmpty()
    }
}
