/*
 * Shows realtime location sessions in the history list as rows with a route polyline on a map.
 * isForViewType selects Realtime items, onCreateViewHolder inflates the polyline row, and
 * onBindViewHolder hands the item to the ViewHolder. The ViewHolder turns the start and end dates
 * into one range label, fills the row with points, tracking type, distance and duration, and wires
 * map and row taps to onItemClick. onViewRecycled clears the container so a reused holder starts
 * empty before its next bind.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.getFormattedStringBasedOnOSPref
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.OnMapViewInEventItemClickListener
import com.ixvoza.smartlife.dashboard.databinding.ItemCurveEventListRowWithMapPolylineBinding
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem

class EventListRealtimeAdapterDelegate(
    private val onItemClick: (
        item: EventListItem.Realtime,
        date: String,
        type: DeviceEventType,
    ) -> Unit,
) :
    AdapterDelegate<EventListItem> {
    override fun isForViewType(item: EventListItem): Boolean {
        return item is EventListItem.Realtime
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemCurveEventListRowWithMapPolylineBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: EventListItem,
        holder: RecyclerView.ViewHolder,
    ) {
        (holder as ViewHolder).onBind(item as EventListItem.Realtime)
    }

    /**
     * Called when RecyclerView recycles a holder; the cleared container is filled again by the
     * next onBind.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).unBind()
    }

    inner class ViewHolder(private val binding: ItemCurveEventListRowWithMapPolylineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @Suppress("DuplicatedCode")
        fun onBind(item: EventListItem.Realtime) {
            bindDataRealtime(item)
        }

        private fun bindDataRealtime(item: EventListItem.Realtime) {
            // A null start date gives an empty start time rather than failing.
            val time = item.startDate?.let {
                it.getFormattedStringBasedOnOSPref(binding.root.context)
            } ?: ""
            val endTime = item.endDate?.let {
                it.getFormattedStringBasedOnOSPref(binding.root.context)
            }
            // Missing parts stay empty, so a start of 09:15 with no end date gives "09:15 - ", and
            // no dates at all gives " - ".
            val from = "$time - ${endTime ?: ""}"

            val onMapViewClicked = object : OnMapViewInEventItemClickListener {
                override fun onClick() {
                    // The range label is passed as the date argument, and the type is always
                    // realtimeLocationInsightFinalized for these rows.
                    onItemClick(
                        item,
                        from,
                        DeviceEventType.realtimeLocationInsightFinalized,
                    )
                }
            }
            binding.itemContainer.apply {
                setContent(
                    timestamp = from,
                    title = item.eventTitle,
                    order = item.order,
                    boldTitle = true,
                    points = item.points,
                    trackingType = item.trackingType,
                    totalDistance = item.totalDistance,
                    totalDuration = item.totalDuration,
                    onItemClick = onMapViewClicked,
                )

                // Row taps and map taps share one listener, so both report the same item and
                // label.
                setOnClickListener {
                    onMapViewClicked.onClick()
                }
            }
        }

        internal fun unBind() {
            binding.itemContainer.clearView()
        }
    }
}
