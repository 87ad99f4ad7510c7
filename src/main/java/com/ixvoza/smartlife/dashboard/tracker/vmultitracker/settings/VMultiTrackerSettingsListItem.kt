/*
 * Models one settings row. Each subclass fixes the layout resource that the adapter uses as its
 * view type, and passes its settingType up as the base type that click listeners receive.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings

import androidx.annotation.LayoutRes
import com.ixvoza.smartlife.dashboard.R

internal sealed class VMultiTrackerSettingsListItem(@LayoutRes val layoutRes: Int, val type: SettingType) {
    /**
     * These three values are what the adapter's click listener can receive.
     */
    internal enum class SettingType {
        NAME,
        PHOTO,
        NOTIFICATIONS
    }

    internal data class DataEdit(
        val titleKey: String,
        val settingType: SettingType
    ):
        VMultiTrackerSettingsListItem(layoutRes = R.layout.fragment_tracker_settings_options_item_edit,
            type = settingType
        )

    internal data class DataArrow(
        val titleKey: String,
        val settingType: SettingType
    ):
        VMultiTrackerSettingsListItem(layoutRes = R.layout.fragment_tracker_settings_options_item_arrow,
            type = settingType
        )
}
