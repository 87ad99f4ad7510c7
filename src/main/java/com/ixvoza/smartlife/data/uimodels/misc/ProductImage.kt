/*
 * Parcelable, serializable record of one product image. Only width is nullable, and callers either
 * skip or zero a null width.
 */
package com.ixvoza.smartlife.data.uimodels.misc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize data class ProductImage(
    var id: String = "",
    var url: String = "",
    var height: Int = 0,
    var width: Int? = 0
) : Parcelable
