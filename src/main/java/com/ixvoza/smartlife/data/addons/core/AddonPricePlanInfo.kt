/*
 * Carries an add-on price plan's display text as Parcelable strings, so it can be passed between
 * Android components.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddonPricePlanInfo(
    var commercialName: String = "",
    var pricing: String = "",
    var recurrency: String = "",
    var termsAndConditionsSummary: String = ""
) : Parcelable {
    /**
     * True only when all four fields are empty, as in a default-constructed plan.
     */
    fun isEmpty(): Boolean {
        return commercialName.isEmpty() && pricing.isEmpty() &&
                termsAndConditionsSummary.isEmpty() && recurrency.isEmpty()
    }
}
