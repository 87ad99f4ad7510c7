/*
 * Derives a user's role flags and feature permissions from a level string and a list of shared
 * assets.
 */
package com.ixvoza.smartlife.kidswatch.settings.model

import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset.CALLS
import com.ixvoza.smartlife.shareddevices.ShareableAsset.CHAT
import com.ixvoza.smartlife.shareddevices.ShareableAsset.GROUP_CHAT

data class User(val level: String, val permissions: List<ShareableAsset>) {
    val isAdmin: Boolean = level == "USER_ADMIN"
    val isPremiumGuest = level == "USER_PREMIUM"
    /**
     * Admins get every permission whatever the list holds. Level matching is exact and
     * case-sensitive, and a premium guest gains no permission here.
     */
    val hasCallPermission = isAdmin || permissions.contains(CALLS)
    val hasChatPermission = isAdmin || permissions.contains(CHAT)
    val hasGroupChatPermission = isAdmin || permissions.contains(GROUP_CHAT)
}
