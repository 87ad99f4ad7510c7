/*
 * For each avatar, finds the image whose width is nearest a requested size. The repository is
 * refreshed first and then read, and the result is keyed by avatar id. Any error is logged and
 * turned into an empty map rather than passed on.
 */
package com.ixvoza.smartlife.userInvites.manage

import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.math.abs

class AvatarImagesBySizeUseCase @Inject constructor(
    private val avatarRepository: AvatarRepository
) {
    private fun findImageUrlForSize(images: List<ProductImage>, wantedSize: Int): String? {
        return images
            .map {
                // Example: wanted 96 with widths 64 and 128 gives distances 32 and 32, and
                // minByOrNull keeps the first, so the 64 image wins. A missing width counts as 0,
                // and an empty list gives null.
                Pair(it.url, abs(wantedSize.minus(it.width ?: 0)))
            }
            .minByOrNull {
                it.second
            }?.first
    }

    fun findAvatarImagesForSize(wantedSize: Int): Observable<ImagesByAvatarId> {
        return avatarRepository.fetchAvatars()
            .andThen(avatarRepository.getAvatars())
            .map { avatarItems: List<AvatarItem> ->
                avatarItems.associateTo(mutableMapOf()) {
                    it.avatarId to findImageUrlForSize(it.images, wantedSize)
                }
            }
            .map { ImagesByAvatarId(it) }
            .onErrorReturn {
                Logger.e(it, "Failed to fetch avatar images for given size: $wantedSize")
                ImagesByAvatarId(
                    avatarImages = emptyMap(),
                )
            }
    }

    data class ImagesByAvatarId(
        private val avatarImages: Map<String, String?>
    ) {
        fun get(avatarId: String): String? = avatarImages[avatarId]
    }
}
