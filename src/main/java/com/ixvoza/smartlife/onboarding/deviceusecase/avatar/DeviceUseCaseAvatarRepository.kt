/*
 * Defines the id AvatarRepository gives its first avatar, which is not a use case.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar

const val CURVE_AVATAR_ID = "secondary_curve_image"
