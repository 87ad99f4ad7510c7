/*
 * Maps network avatar DTOs to app models: each AvatarsDTOItem becomes an AvatarItem whose
 * ImageDTOs are converted one by one into ProductImage, with fields copied unchanged.
 */
@file:JvmName("AvatarRepositoryKt")

package com.ixvoza.smartlife.avatar

import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.network.kidswatch.dtos.AvatarsDTOItem
import com.ixvoza.smartlife.network.kidswatch.dtos.ImageDTO

fun AvatarsDTOItem.toModel() = AvatarItem(
    avatarId = this.avatarId,
    images = this.imageDTOS.map { it.toModel() }
)

fun ImageDTO.toModel() = ProductImage(
    id = this.id,
    url = this.url,
    height = this.height,
    width = this.width
)
