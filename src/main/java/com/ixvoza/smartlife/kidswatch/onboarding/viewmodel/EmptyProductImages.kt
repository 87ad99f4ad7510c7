/*
 * Supplies an empty ProductImage list, although the declared return type also allows null.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import com.ixvoza.smartlife.data.uimodels.misc.ProductImage

private object EmptyProductImages : () -> List<ProductImage>? {

    override fun invoke() = emptyList<ProductImage>()
}
