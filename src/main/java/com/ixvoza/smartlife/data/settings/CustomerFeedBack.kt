/*
 * Parcelable wrapper whose mutable productOnBoarding starts as a default ProductOnBoarding.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerFeedBack(
    var productOnBoarding: ProductOnBoarding = ProductOnBoarding()
) : Parcelable
