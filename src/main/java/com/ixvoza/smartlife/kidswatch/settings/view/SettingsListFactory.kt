/*
 * Maps a user level string to a fixed, ordered list of settings rows made of section headers and
 * view-state items. The three lists are built once per factory instance and returned as they are,
 * so repeated calls hand back the same list objects. Each header's argument is a translation key.
 */
package com.ixvoza.smartlife.kidswatch.settings.view

import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel
import com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel.BaseSettingsViewModel.Header
import com.ixvoza.smartlife.kidswatch.settings.viewmodel.SettingsViewModel.ViewState

class SettingsListFactory {

    private val adminSettings: List<BaseSettingsViewModel.SettingItem> = listOf(
        Header("kidswatch_settings_app_title"),
        ViewState.ChildProfile(),
        ViewState.MyProfile.Admin(),
        ViewState.ManageGuests(),
        Header("kidswatch_settings_device_title"),
        ViewState.Firmware(),
        ViewState.Tutorial(),
        ViewState.DeviceDetails()
    )

    /**
     * Same as the guest list plus the child profile row. Firmware and guest management appear only
     * in the admin list.
     */
    private val premiumGuestSettings: List<BaseSettingsViewModel.SettingItem> = listOf(
        Header("kidswatch_settings_app_title"),
        ViewState.ChildProfile(),
        ViewState.MyProfile.Guest(),
        Header("kidswatch_settings_device_title"),
        ViewState.Tutorial(),
        ViewState.DeviceDetails()
    )

    private val guestSettings: List<BaseSettingsViewModel.SettingItem> = listOf(
        Header("kidswatch_settings_app_title"),
        ViewState.MyProfile.Guest(),
        Header("kidswatch_settings_device_title"),
        ViewState.Tutorial(),
        ViewState.DeviceDetails()
    )

    /**
     * Matching is exact and case-sensitive: "user_admin" or any other unlisted value falls to else
     * and yields an empty list, so no rows are shown.
     */
    fun getSettingsListItems(userLevel: String): List<BaseSettingsViewModel.SettingItem> = when (userLevel) {
        "USER_ADMIN" -> adminSettings
        "USER_GUEST" -> guestSettings
        "USER_PREMIUM" -> premiumGuestSettings
        else -> listOf()
    }
}
