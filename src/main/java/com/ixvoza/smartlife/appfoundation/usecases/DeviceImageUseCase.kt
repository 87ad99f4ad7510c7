/*
 * Chooses the images shown for a device. Custom images are grouped by category. Uploaded images
 * win, then avatar images that match the given avatar list, and the caller's fallback is called
 * only when neither gives a non-empty list. The Device overload just passes on its customImages,
 * and getImageUrl picks one URL by size from a resulting list.
 */
package com.ixvoza.smartlife.appfoundation.usecases

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.data.devicedetails.v3.device.CustomImage
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.data.uimodels.misc.getProductImageUrl
import com.ixvoza.smartlife.network.v3.devices.dtos.ImageCategory
import java.util.Locale

object DeviceImageUseCase {

    private val uploadedImage = ImageCategory.uploadedImage.name
    /**
     * The avatar key is lowercased but the uploaded key is not, and groupBy compares category
     * strings exactly, including case.
     */
    private val avatar = ImageCategory.avatar.name.lowercase(Locale.ENGLISH)

    /**
     * A category missing from the map counts as empty, so it gives false instead of failing.
     */
    private fun Map<String, List<CustomImage>>.isValueNotEmpty(key: String) = get(key)?.isNotEmpty() ?: false
    private fun CustomImage.toAvatarProductImages(avatarList: List<AvatarItem>?) =
        avatarList?.find { it.avatarId == this.id }?.images?.map {
            ProductImage(
                id = it.id,
                height = it.height,
                url = it.url,
                width = it.width
            )
        } ?: listOf()

    fun getDeviceImage(
        device: Device,
        avatarList: List<AvatarItem>?,
        fallbackFunc: () -> List<ProductImage>?
    ) = getDeviceImage(device.customImages, avatarList, fallbackFunc)

    /**
     * Returns null when getProductImageUrl chooses no image for the wanted size.
     */
    fun getImageUrl(images: List<ProductImage>, wantedSize: Int) = images.getProductImageUrl(wantedSize)?.url

    // priority is: 1. uploadedImage 2. avatar (if correlates w/ avatar list) 3. fallback image via fallbackFunc()
    fun getDeviceImage(
        customImages: List<CustomImage>?,
        avatarList: List<AvatarItem>?,
        fallbackFunc: () -> List<ProductImage>?
    ): List<ProductImage> =
        customImages
            ?.groupBy { it.category }
            ?.let {
                // Only one category is ever used: if any uploaded image exists, avatar images are
                // ignored even if they would match.
                when {
                    it.isValueNotEmpty(uploadedImage) -> {
                        // Uploaded images are expected to have height, url and width set, because
                        // !! throws on any that is null.
                        it.getValue(uploadedImage).map { ci ->
                            ProductImage(
                                id = ci.id,
                                height = ci.height!!,
                                url = ci.url!!,
                                width = ci.width!!
                            )
                        }
                    }
                    it.isValueNotEmpty(avatar) -> {
                        // For example, two avatar images where one matches an avatar with 3 images
                        // gives 3 results. If none match, the list is empty and the takeIf below
                        // sends control to fallbackFunc.
                        it.getValue(avatar).flatMap { ci -> ci.toAvatarProductImages(avatarList) }
                    }
                    else -> emptyList()
                }
            }
            ?.takeIf { it.isNotEmpty() }
            ?: fallbackFunc()
            ?: emptyList()
}
