/*
 * Pairs one avatar identifier with the list of product images for it.
 */
package com.ixvoza.smartlife.data.avatar

import com.ixvoza.smartlife.data.uimodels.misc.ProductImage

data class AvatarItem(
    val avatarId: String,
    val images: List<ProductImage>
)
