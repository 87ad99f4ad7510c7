package com.ixvoza.smartlife.data.devicedetails.core

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * An add-on service offered with a device price plan: the service id and the ids of the price
 * plans under which that service can be bought.
 *
 * Both fields default to empty, so AddonServiceDetails() can be built and filled in later.
 */
@Keep
@Parcelize
data class AddonServiceDetails(
    var serviceUID: String = "",
    var servicePricePlans: List<String> = listOf()
) : Parcelable
