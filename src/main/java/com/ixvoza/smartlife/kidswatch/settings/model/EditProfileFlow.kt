package com.ixvoza.smartlife.kidswatch.settings.model

/**
 * A defined set of flows passed to [EditProfileSettingFragment]
 */
enum class EditProfileFlow {
    CHILD,
    ADMIN,
    GUEST
}
