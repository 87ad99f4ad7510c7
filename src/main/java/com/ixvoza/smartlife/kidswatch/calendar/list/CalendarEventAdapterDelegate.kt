/*
 * Renders calendar event rows for a delegating RecyclerView adapter. isForViewType routes
 * CalendarEvent items here. onCreateViewHolder inflates the row, and onBindViewHolder hands the
 * item to the holder. The holder fills the row from the wrapped Section.Event and reports taps
 * through the constructor's listener.
 */
package com.ixvoza.smartlife.kidswatch.calendar.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.calendar.Section
import com.ixvoza.smartlife.kidswatch.databinding.ItemCalendarEventBinding
import kotlinx.android.extensions.LayoutContainer

/**
 * The listener receives the whole list item on a row tap, not only its event.
 */
class CalendarEventAdapterDelegate(
    private val listener: (item: CalendarListViewItem) -> Unit,
) :
    AdapterDelegate<CalendarListViewItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_calendar_event))

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ), LayoutContainer {

        /**
         * The binding is created once per holder, so views are not looked up again on each bind.
         */
        private val binding = ItemCalendarEventBinding.bind(containerView)

        fun onBind(item: CalendarListViewItem.CalendarEvent) {
            val event = item.event
            // The click listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            containerView.setOnClickListener { listener(item) }
            binding.title.text = event.title
            binding.timeRange.text = event.timeRange
            // Holders are recycled, so the else branch must show the view again after an earlier
            // bind for an event without frequency hid it.
            if (event.frequency == null)
                binding.recurrence.gone()
            else
                binding.recurrence.apply {
                    text = event.frequency
                    show()
                }
            binding.allDay.visibility = if (event.showAllDayBadge) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The text was assigned above even when it is null; this line then hides the view for
            // events without a time range.
            binding.timeRange.visibility = if (event.timeRange != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.quietMode.visibility = if (event.quietModeEnabledDuringEvent) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun isForViewType(item: CalendarListViewItem): Boolean {
        return item is CalendarListViewItem.CalendarEvent
    }

    /**
     * The casts rely on isForViewType having sent only CalendarEvent items here; any other item
     * would throw ClassCastException.
     */
    override fun onBindViewHolder(item: CalendarListViewItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).onBind(item as CalendarListViewItem.CalendarEvent)
    }
}
