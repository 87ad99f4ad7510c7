/*
 * A no-argument function that returns an empty product image list on every call.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.data.uimodels.misc.ProductImage

internal object EmptyProductImages : () -> List<ProductImage> {
    override fun invoke(): List<ProductImage> = emptyList()
}
