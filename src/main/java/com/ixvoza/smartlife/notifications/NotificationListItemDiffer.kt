/*
 * Tells RecyclerView's DiffUtil how to compare notification rows when the list is replaced.
 * Whether two rows count as the same item depends only on their subtype. Whether their contents
 * match depends on data class equality over every field.
 */
package com.ixvoza.smartlife.notifications

import androidx.recyclerview.widget.DiffUtil

class NotificationListItemDiffer : DiffUtil.ItemCallback<NotificationListItem>() {

    private fun isPreferenceNotificationListItem(
        oldItem: NotificationListItem,
        newItem: NotificationListItem
    ): Boolean =
        oldItem is NotificationListItem.PreferenceNotificationListItem && newItem is NotificationListItem.PreferenceNotificationListItem

    private fun isRouterNotificationListItem(
        oldItem: NotificationListItem,
        newItem: NotificationListItem
    ): Boolean =
        oldItem is NotificationListItem.RouterNotificationListItem && newItem is NotificationListItem.RouterNotificationListItem

    /**
     * Any two rows of the same subtype count as the same item, whatever their names or channels.
     * Two preference rows always match here, so DiffUtil sees a changed row as a content change
     * rather than a move, insert or remove.
     */
    override fun areItemsTheSame(oldItem: NotificationListItem, newItem: NotificationListItem): Boolean {
        return isPreferenceNotificationListItem(oldItem, newItem) || isRouterNotificationListItem(oldItem, newItem)
    }

    /**
     * Mixed subtypes give false. Otherwise any differing field, such as isChecked or isEnabled,
     * marks the row as changed.
     */
    override fun areContentsTheSame(oldItem: NotificationListItem, newItem: NotificationListItem): Boolean {
        return when {
            isPreferenceNotificationListItem(oldItem, newItem) -> oldItem == newItem
            isRouterNotificationListItem(oldItem, newItem) -> oldItem == newItem
            else -> false
        }
    }
}
