/*
 * Parcelable choice of product: the device, customer care, or one addon carrying its MyAddon.
 * @Parcelize generates the parceling code.
 */
package com.ixvoza.smartlife.planservices.core

import android.os.Parcelable
import com.ixvoza.smartlife.data.addons.core.MyAddon
import kotlinx.parcelize.Parcelize

sealed class ProductType: Parcelable {
    @Parcelize
    object Device : ProductType()
    @Parcelize
    object CustomerCare: ProductType()
    @Parcelize
    data class Addon(val myAddon: MyAddon): ProductType()
}
