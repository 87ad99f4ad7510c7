/*
 * Pairs an avatar id with a bundled drawable resource for its image.
 */
package com.ixvoza.smartlife.onboarding.vbike

import androidx.annotation.DrawableRes

data class VbikeAvatar(
    val id: String,
    val image: Image,
) {
    data class Image(@DrawableRes val localResource: Int)
}
