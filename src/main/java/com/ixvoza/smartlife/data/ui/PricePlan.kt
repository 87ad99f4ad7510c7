/*
 * Price plan model that kotlinx.serialization reads with JSON "id" mapped to pricePlanId and that
 * Android can parcel; missing keys take the empty defaults.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Keep
@Serializable
data class PricePlan(
    @SerialName("id")
    var pricePlanId: String = "",
    var name: String = "",
    var commercialName: String = "",
    var status: String = "",
    var serviceInformation: String = "",
    var pricing: String = "",
    var moreInfoUrl: String = "",
    var isContract: Boolean = false,
    var durationInMonths: Int = 0,
    var durationLabel: String? = null,
    var recurrency: String? = null,
    var offerDescription: String? = null,
    var deviceTypes: List<String> = arrayListOf(),
    var termsAndConditionsSummary: String = "",
    var pricePlanReference: String = "",
) : Parcelable {
    /**
     * Picks commercialName when non-empty, checked before trimming, so a commercialName of " "
     * yields "" instead of falling back to name.
     */
    val displayName: String
        get() = if (commercialName.isNotEmpty()) commercialName.trim() else name.trim()

    /**
     * True only when id, name and commercialName are all empty; other fields are ignored, so a
     * default-constructed plan counts as empty.
     */
    fun isEmpty(): Boolean {
        return pricePlanId.isEmpty() && name.isEmpty() && commercialName.isEmpty()
    }
}
