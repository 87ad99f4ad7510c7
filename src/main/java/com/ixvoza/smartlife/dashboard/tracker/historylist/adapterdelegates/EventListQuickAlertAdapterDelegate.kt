/*
 * Renders quick-alert entries of the tracker history list as map rows and sends taps back to the
 * owning screen. The adapter calls isForViewType to pick this delegate, onCreateViewHolder
 * inflates the map-row binding, and onBindViewHolder builds a TrackerDisplayDelegate and passes it
 * with the item to the ViewHolder. The ViewHolder formats a time and a localized date from
 * updatedAtDate, fills the row, and routes both the map click and the whole-row click through one
 * listener that reports to onItemClick.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.getFormattedStringBasedOnOSPref
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.OnMapViewInEventItemClickListener
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.TrackerDisplayDelegate
import com.ixvoza.smartlife.dashboard.databinding.ItemCurveEventListRowWithMapBinding
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.translations.TranslationHelper

class EventListQuickAlertAdapterDelegate(
    private val context: Context,
    private val localisedString: LocalisedStringV2,
    private val translationHelper: TranslationHelper,
    private val imgUrl: String,
    private val centeringDescription: (LatLng) -> CameraUpdate,
    private val onItemClick: (
        date: String,
        time: String,
        address: String,
        type: DeviceEventType,
        location: Location,
    ) -> Unit,
) :
    AdapterDelegate<EventListItem> {
    /**
     * Only QuickAlert items match, so the casts in onBindViewHolder hold only if the adapter
     * checks this first.
     */
    override fun isForViewType(item: EventListItem): Boolean {
        return item is EventListItem.QuickAlert
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemCurveEventListRowWithMapBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: EventListItem,
        holder: RecyclerView.ViewHolder,
    ) {
        // A new TrackerDisplayDelegate is built on every bind rather than kept per holder, each
        // made from the same context, centering function and localized strings.
        val trackerDisplayDelegate =
            TrackerDisplayDelegate(context, centeringDescription, localisedString)
        (holder as ViewHolder).onBind(item as EventListItem.QuickAlert, trackerDisplayDelegate)
    }

    inner class ViewHolder(private val binding: ItemCurveEventListRowWithMapBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @Suppress("DuplicatedCode")
        fun onBind(item: EventListItem.QuickAlert, trackerDisplayDelegate: TrackerDisplayDelegate) {
            buildQuickAlert(item, trackerDisplayDelegate)
        }

        private fun buildQuickAlert(
            item: EventListItem.QuickAlert,
            trackerDisplayDelegate: TrackerDisplayDelegate,
        ) {
            // A null updatedAtDate gives an empty timestamp instead of failing the bind.
            val time = item.updatedAtDate?.let {
                it.getFormattedStringBasedOnOSPref(context)
            } ?: ""

            // The date is produced separately from the time so that onItemClick receives them as
            // two strings.
            val date = translationHelper.getLocalizedDateString(item.updatedAtDate)

            val onMapViewClicked = object : OnMapViewInEventItemClickListener {
                override fun onClick() {
                    // Every quick alert is reported with the fixed type DeviceEventType.sosAlert,
                    // along with its address and location.
                    onItemClick(date, time, item.address, DeviceEventType.sosAlert, item.location)
                }
            }
            binding.itemContainer.apply {
                setContent(
                    trackerDisplayDelegate = trackerDisplayDelegate,
                    timestamp = time,
                    title = localisedString("event_list_item_title_quickalert"),
                    order = item.order,
                    boldTitle = true,
                    location = item.location,
                    imgUrl = imgUrl,
                    onItemClick = onMapViewClicked,
                )
                // Tapping anywhere on the row does the same as tapping the map, so both paths
                // reach onItemClick with identical arguments.
                setOnClickListener {
                    onMapViewClicked.onClick()
                }
            }
        }
    }
}
