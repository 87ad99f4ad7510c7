/*
 * Renders geofence zone enter and exit events as title-only rows with no click handling.
 * isForViewType selects Zone items, onCreateViewHolder inflates the title row, and the ViewHolder
 * formats updatedAtDate as the timestamp. It then picks an enter or exit copy key and substitutes
 * the zone name into the localized title.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.getFormattedStringBasedOnOSPref
import com.ixvoza.smartlife.dashboard.databinding.ItemCurveEventListRowTitleBinding
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2

class EventListZoneAdapterDelegate(
    private val localisedString: LocalisedStringV2,
) :
    AdapterDelegate<EventListItem> {
    /**
     * Only Zone items match, so the casts in onBindViewHolder rely on the adapter checking this
     * first.
     */
    override fun isForViewType(item: EventListItem): Boolean {
        return item is EventListItem.Zone
    }
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemCurveEventListRowTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(
        item: EventListItem,
        holder: RecyclerView.ViewHolder,
    ) {
        (holder as ViewHolder).onBind(item as EventListItem.Zone)
    }
    inner class ViewHolder(private val binding: ItemCurveEventListRowTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: EventListItem.Zone) {
            bindDataZone(item)
        }
        private fun bindDataZone(item: EventListItem.Zone) {
            // A null updatedAtDate leaves the timestamp empty.
            val time = item.updatedAtDate?.let {
                it.getFormattedStringBasedOnOSPref(binding.root.context)
            } ?: ""
            // Only geofenceIn gets the enter title; any other type on a Zone item shows the exit
            // title.
            val string = if (item.type == DeviceEventType.geofenceIn) {
                "curve_enter_zone_title"
            } else {
                "curve_exit_zone_title"
            }

            // The "<zoneName>" placeholder is replaced with the item's zoneName, so a zone named
            // Home yields the enter or exit title containing Home; the chevron is hidden and no
            // click listener is set here.
            binding.itemContainer.setContent(
                timestamp = time,
                title = localisedString(
                    string,
                    *arrayOf(CopyTextReplacement("<zoneName>", item.zoneName)),
                ),
                order = item.order,
                hideRightChevron = true,
            )
        }
    }
}
