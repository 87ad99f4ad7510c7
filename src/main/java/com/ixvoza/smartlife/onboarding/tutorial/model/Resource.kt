/*
 * Tags an Android resource id as either a raw video or a drawable image. Because the class is
 * sealed, a `when` over it covers both subtypes exhaustively.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

sealed class Resource(open val id: Int) {

    data class Video(
        @RawRes
        override val id: Int
    ) : Resource(id)

    data class Image(
        @DrawableRes
        override val id: Int
    ) : Resource(id)
}
