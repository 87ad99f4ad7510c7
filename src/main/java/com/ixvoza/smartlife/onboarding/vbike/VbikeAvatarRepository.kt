/*
 * Supplies a fixed, in-memory list of three avatars with ids "1" to "3", each mapped to a bundled
 * curve drawable. Nothing is loaded or cached, and every call builds a new list.
 */
package com.ixvoza.smartlife.onboarding.vbike

import com.ixvoza.smartlife.onboarding.R

class VbikeAvatarRepository {

    fun getAvatars(): List<VbikeAvatar> {
        return listOf(
            VbikeAvatar(
                "1",
                image = VbikeAvatar.Image(R.drawable.img_personalisation_avatar_curve_01),
            ),
            VbikeAvatar(
                "2",
                image = VbikeAvatar.Image(R.drawable.img_personalisation_avatar_curve_02),
            ),
            VbikeAvatar(
                "3",
                image = VbikeAvatar.Image(R.drawable.img_personalisation_avatar_curve_03),
            ),
        )
    }
}
