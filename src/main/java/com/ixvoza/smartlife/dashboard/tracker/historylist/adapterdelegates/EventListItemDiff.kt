/*
 * Tells DiffUtil how to match and compare history list items between two list versions. Identity
 * checks that both items are the same subtype and then compares a key. Content comparison falls
 * back to the items' own equality.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates

import androidx.recyclerview.widget.DiffUtil

import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem

class EventListItemDiff : DiffUtil.ItemCallback<EventListItem>() {

    override fun areItemsTheSame(oldItem: EventListItem, newItem: EventListItem): Boolean {
        // The branch is chosen by the new item's type, and the old item must be the same subtype.
        // Event rows match by eventId and header rows by updatedAtDate. The when has no else, so
        // each new EventListItem subtype needs a branch here for the code to compile.
        return when (newItem) {
            is EventListItem.Address -> {
                oldItem is EventListItem.Address && oldItem.eventId == newItem.eventId
            }

            is EventListItem.QuickAlert -> {
                oldItem is EventListItem.QuickAlert && oldItem.eventId == newItem.eventId
            }

            is EventListItem.Realtime -> {
                oldItem is EventListItem.Realtime && oldItem.eventId == newItem.eventId
            }

            is EventListItem.Zone -> {
                oldItem is EventListItem.Zone && oldItem.eventId == newItem.eventId
            }

            is EventListItem.Header -> {
                // The type check comes first, so a Header and a HeaderWithIcon for the same date
                // count as different items, which gives a removal plus an insertion.
                oldItem is EventListItem.Header && oldItem.updatedAtDate == newItem.updatedAtDate
            }

            is EventListItem.HeaderWithIcon -> {
                oldItem is EventListItem.HeaderWithIcon && oldItem.updatedAtDate == newItem.updatedAtDate
            }
        }
    }

    override fun areContentsTheSame(oldItem: EventListItem, newItem: EventListItem): Boolean {
        // What counts as a content change depends on how each subtype defines equals. When this
        // returns false, DiffUtil reports a change and the row is rebound.
        return oldItem == newItem
    }
}
