/*
 * Holds a product's catalogue data (companion app, custom properties, hardware type, price plans,
 * legal links and images) as a mutable Parcelable data class, and every field has a default, so a
 * no-argument instance can be built.
 */
package com.ixvoza.smartlife.data.devicedetails.core

import android.os.Parcelable
import androidx.annotation.Keep
import com.ixvoza.smartlife.data.addons.core.CustomProperties
import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductInfo(
    var productId: String = "",
    var companionApp: CompanionApp = CompanionApp(),
    var customProperties: CustomProperties = CustomProperties(),
    var hardwareType: HardwareType = HardwareType(),
    var instructionVideo: String = "",
    var pricePlans: List<PricePlanDetails> = emptyList(),
    var privacyPolicyUrl: String = "",
    var termsAndConditionsUrl: String = "",
    var images: List<ProductImage> = emptyList()
) : Parcelable
