/*
 * Holds a price plan ID and its add-on services, both defaulting to empty values.
 */
package com.ixvoza.smartlife.data.devicedetails.core

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PricePlanDetails(
    var pricePlanId : String = "",
    var addonServices : List<AddonServiceDetails> = listOf()) : Parcelable
