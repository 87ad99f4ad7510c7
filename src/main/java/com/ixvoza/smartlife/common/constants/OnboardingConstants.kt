/*
 * Holds the avatar image file name and a slash-wrapped directory segment for it.
 */
package com.ixvoza.smartlife.common.constants

object OnboardingConstants {
    const val AVATAR_FILE_NAME: String = "selectedAvatar.jpg"
    const val AVATAR_DIR = "/avatars/"
}
