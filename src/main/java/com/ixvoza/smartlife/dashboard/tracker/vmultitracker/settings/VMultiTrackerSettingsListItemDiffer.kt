/*
 * Tells ListAdapter how to diff settings lists: row identity depends only on the subclass, and row
 * content depends on the title key and the setting type.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings

import androidx.recyclerview.widget.DiffUtil

internal class VMultiTrackerSettingsListItemDiffer: DiffUtil.ItemCallback<VMultiTrackerSettingsListItem>() {
    override fun areItemsTheSame(
        oldItem: VMultiTrackerSettingsListItem,
        newItem: VMultiTrackerSettingsListItem
    ): Boolean {
        // Any two items of the same subclass count as the same row, for example DataEdit("a",
        // NAME) and DataEdit("b", PHOTO). Pairing a DataEdit with a DataArrow gives false, so that
        // row is removed and re-inserted.
        return when {
            oldItem is VMultiTrackerSettingsListItem.DataEdit && newItem is VMultiTrackerSettingsListItem.DataEdit -> true
            oldItem is VMultiTrackerSettingsListItem.DataArrow && newItem is VMultiTrackerSettingsListItem.DataArrow -> true
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: VMultiTrackerSettingsListItem,
        newItem: VMultiTrackerSettingsListItem
    ): Boolean {
        return when {
            // For the pair above the title keys differ, so the contents are unequal and the row is
            // rebound in place rather than moved.
            oldItem is VMultiTrackerSettingsListItem.DataEdit && newItem is VMultiTrackerSettingsListItem.DataEdit -> {
                oldItem.titleKey == newItem.titleKey && oldItem.settingType == newItem.settingType
            }
            oldItem is VMultiTrackerSettingsListItem.DataArrow && newItem is VMultiTrackerSettingsListItem.DataArrow -> {
                oldItem.titleKey == newItem.titleKey && oldItem.settingType == newItem.settingType
            }
            else -> false
        }
    }
}
