/*
 * Renders the address rows of the tracker event history list. The adapter calls isForViewType to
 * route Address items here and onCreateViewHolder to inflate the row binding. It then calls
 * onBindViewHolder, which casts the holder and the item and hands the Address to the ViewHolder.
 * Binding fills in the row's timestamp, address title and order. It also wires a click that
 * reports the localized day, the time text, the address, a fixed locationPosition event type and
 * the location.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.getFormattedStringBasedOnOSPref
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.dashboard.databinding.ItemCurveEventListRowTitleBinding
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.translations.TranslationHelper

class EventListAddressAdapterDelegate(
    private val translationHelper: TranslationHelper,
    private val onItemClick: (
        historyRowDayText: String,
        historyRowTimeText: String,
        address: String?,
        deviceEventType: DeviceEventType,
        location: Location?
    ) -> Unit,
) : AdapterDelegate<EventListItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCurveEventListRowTitleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(val binding: ItemCurveEventListRowTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun bindDataAddress(item: EventListItem.Address) {
            // The time is formatted with the OS preference of the row's context. A null
            // updatedAtDate gives an empty string, which is both shown and passed to the click
            // callback.
            val timeText = item.updatedAtDate?.getFormattedStringBasedOnOSPref(binding.root.context) ?: ""

            binding.itemContainer.apply {
                // This is computed at bind time and captured, with timeText, by the click listener
                // below, so a click reports the values prepared when the row was bound.
                val localizedDateString = translationHelper.getLocalizedDateString(item.updatedAtDate)
                setContent(
                    timestamp = timeText,
                    title = item.address,
                    order = item.order
                )
                // The listener is replaced on every bind, so a recycled row reports only the item
                // it was bound to last.
                setOnClickListener {
                    onItemClick(localizedDateString, timeText, item.address, DeviceEventType.locationPosition, item.location)
                }
            }
        }
        
        fun onBind(item: EventListItem.Address) {
            bindDataAddress(item)
        }
    }

    override fun isForViewType(item: EventListItem): Boolean {
        return item is EventListItem.Address
    }

    override fun onBindViewHolder(item: EventListItem, holder: RecyclerView.ViewHolder) {
        // Both casts assume the adapter sends this delegate only items that pass isForViewType,
        // and only holders made by its onCreateViewHolder. Any other pairing throws
        // ClassCastException.
        val vh = holder as ViewHolder
        vh.onBind(item as EventListItem.Address)
    }
}
