package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Product onBoarding setting to enable / disable
 */
@Parcelize
data class ProductOnBoarding(
    var isEnabled: Boolean = false
) : Parcelable
