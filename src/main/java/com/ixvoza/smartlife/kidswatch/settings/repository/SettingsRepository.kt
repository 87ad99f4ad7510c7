/*
 * Holds the current user in memory and mirrors its level string into private shared preferences.
 * The user starts at the admin level with eight shareable assets. setUserLevel replaces the level
 * and the permissions together. Both it and getUser write the level out, but the permissions are
 * never persisted.
 */
package com.ixvoza.smartlife.kidswatch.settings.repository

import android.content.Context

import com.ixvoza.smartlife.kidswatch.settings.model.User
import com.ixvoza.smartlife.shareddevices.ShareableAsset

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepository @Inject constructor(private val context: Context) {
    /**
     * Only this field is returned by getUser; nothing here reads the stored level back.
     */
    private var user: User = User(USER_ADMIN, listOf(ShareableAsset.ACTIVITY, ShareableAsset.CAMERA,
        ShareableAsset.CHAT, ShareableAsset.GROUP_CHAT, ShareableAsset.LOCATION, ShareableAsset.CALLS,
        ShareableAsset.CALENDAR, ShareableAsset.KIDSWATCH_SETTINGS))

    private fun storeUser() {
        with(context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit()) {
            putString(USER_LEVEL, user.level)
            apply()
        }
    }

    fun getUser(): User {
        storeUser()
        return user
    }

    fun setUserLevel(userLevel: String, permissions: List<ShareableAsset>) {
        user = user.copy(level = userLevel, permissions = permissions)
        storeUser()
    }

    companion object {
        const val USER = "USER"
        const val USER_LEVEL = "USER_LEVEL"
        const val USER_ADMIN = "USER_ADMIN"
        const val USER_GUEST = "USER_GUEST"
        const val USER_PREMIUM = "USER_PREMIUM"
    }
}
