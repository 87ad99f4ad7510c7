/*
 * Models calendar list rows as a closed set of section headers and event rows and gives DiffUtil
 * identity and content checks. Diff forwards each question to the old item's own methods, so each
 * subclass decides how it matches a new item.
 */
package com.ixvoza.smartlife.kidswatch.calendar.list

import androidx.recyclerview.widget.DiffUtil
import com.ixvoza.smartlife.kidswatch.ListViewItem
import com.ixvoza.smartlife.kidswatch.calendar.Section

sealed class CalendarListViewItem : ListViewItem<CalendarListViewItem> {

    data class SectionHeader(
        val titleStringKey: String,
        val isPast: Boolean,
    ) : CalendarListViewItem() {

        /**
         * Identity equals full equality here. A header whose key or isPast changes counts as a
         * removal plus an insertion, not an update.
         */
        override fun areItemsTheSame(newItem: CalendarListViewItem): Boolean =
            areContentsTheSame(newItem)

        override fun areContentsTheSame(newItem: CalendarListViewItem): Boolean = newItem == this
    }

    data class CalendarEvent(val event: Section.Event) : CalendarListViewItem() {
        /**
         * Event rows match by event id, so an edited event is reported as a change to the same
         * row.
         */
        override fun areItemsTheSame(newItem: CalendarListViewItem): Boolean =
            newItem is CalendarEvent
                    && newItem.event.id == event.id

        override fun areContentsTheSame(newItem: CalendarListViewItem): Boolean = newItem == this
    }

    class Diff : DiffUtil.ItemCallback<CalendarListViewItem>() {
        override fun areItemsTheSame(
            oldItem: CalendarListViewItem,
            newItem: CalendarListViewItem,
        ): Boolean =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(
            oldItem: CalendarListViewItem,
            newItem: CalendarListViewItem,
        ): Boolean =
            oldItem.areContentsTheSame(newItem)
    }
}
