/*
 * Parcelable product feedback form holding a headline and its inputs.
 */
package com.ixvoza.smartlife.data.settings.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFeedback(
    var headline: String = "",
    var inputs: List<ProductFeedbackInput> = emptyList(),
) : Parcelable {
    /**
     * True only when both the headline and inputs are empty.
     */
    fun isEmpty() = headline.isEmpty() && inputs.isEmpty()
}
