/*
 * Converts an avatar item into a grid item by loading the drawable at its last image's URL. The
 * caller's fallback image is used when there is no URL or loading fails.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.converter

import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.designsystem.components.avatar.AvatarGridItem
import com.ixvoza.smartlife.images.DrawableService
import io.reactivex.Single
import javax.inject.Inject

class AvatarItemToAvatarGridItemConverter @Inject constructor(
    private val drawableService: DrawableService,
) {

    fun convert(
        avatarItem: AvatarItem,
        fallbackImage: AvatarGridItem.Image = AvatarGridItem.Image.None,
    ): Single<AvatarGridItem> {
        // An empty image list throws here and counts as no URL.
        val url: String? = try {
            // Only the final entry of the image list is used. A null url there also leads to the
            // fallback.
            avatarItem.images.last().url
        } catch (e: Exception) {
            null
        }

        return if (url == null) {
            Single.just(AvatarGridItem(avatarItem.avatarId, fallbackImage))
        } else {
            drawableService.getDrawableFromUrl(url)
                .map { drawable -> AvatarGridItem(avatarItem.avatarId, AvatarGridItem.Image.WithDrawable(drawable)) }
                .onErrorReturn { AvatarGridItem(avatarItem.avatarId, fallbackImage) }
        }
    }

}
