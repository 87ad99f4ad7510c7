/*
 * Parcelable login hint plus mobile and Wi-Fi acr lists, each null when absent.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdtmParams(
    val loginHint: String? = null,
    val mobileAcrValues: List<String>? = null,
    val wifiAcrValues: List<String>? = null
) : Parcelable
