/*
 * Turns tracker event rows into views and row taps into detail data for navigation. The
 * constructor keeps the context, device image and translation helpers, and every delegate built by
 * create uses them, so one factory serves a single device. Each call to create builds a new
 * adapter. The caller still has to submit paging data to that adapter and observe its load states.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import android.content.Context
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffPagingDelegationAdapter
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.commonui.R as CommonUiR
import com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates.EventListAddressAdapterDelegate
import com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates.EventListHeaderAdapterDelegate
import com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates.EventListHeaderWithIconAdapterDelegate
import com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates.EventListItemDiff
import com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates.EventListQuickAlertAdapterDelegate
import com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates.EventListRealtimeAdapterDelegate
import com.ixvoza.smartlife.dashboard.tracker.historylist.adapterdelegates.EventListZoneAdapterDelegate
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.translations.TranslationHelper

/**
 * Builds the paged adapter shared by the history list and the history calendar: one delegate
 * per kind of [EventListItem] row.
 *
 * A tap on an event row is turned into the [HistoryDetailViewData] of that event and passed to
 * onEventClicked; a tap on the info icon of a day header calls onInfoClicked.
 */
internal class EventListAdapterFactory(
    private val context: Context,
    private val deviceImage: TrackerDevice.Image,
    private val getLocalisedString: LocalisedStringV2,
    private val translationHelper: TranslationHelper
) {

    /**
     * The delegates are passed to DiffPagingDelegationAdapter in the order written here, after the
     * item diff. onEventClicked receives details built from the tapped row. onInfoClicked is
     * forwarded unchanged to the header-with-icon delegate.
     */
    fun create(
        onEventClicked: (HistoryDetailViewData) -> Unit,
        onInfoClicked: () -> Unit
    ): DiffPagingDelegationAdapter<EventListItem> {
        // The address rows and the quick alert rows share this lambda, so both open the same kind
        // of details. The date becomes the title, and a null address is sent as an empty string.
        // Route fields such as points and distance are not passed, so they keep their defaults for
        // these events.
        val onLocationEventClicked = { date: String, time: String, address: String?, type: DeviceEventType, location: Location? ->
            onEventClicked(
                HistoryDetailViewData(
                    deviceImage = deviceImage,
                    title = date,
                    time = time,
                    address = address.orEmpty(),
                    deviceEventType = type,
                    location = location
                )
            )
        }
        // The quick alert delegate gets a lambda that forwards the same five arguments to
        // onLocationEventClicked. Realtime rows build their details from the row itself through
        // toHistoryDetailViewData. The zone delegate is given no click callback here.
        return DiffPagingDelegationAdapter(
            EventListItemDiff(),
            EventListHeaderWithIconAdapterDelegate(translationHelper, onInfoClicked),
            EventListHeaderAdapterDelegate(translationHelper),
            EventListAddressAdapterDelegate(translationHelper, onLocationEventClicked),
            EventListQuickAlertAdapterDelegate(
                context = context,
                localisedString = getLocalisedString,
                translationHelper = translationHelper,
                imgUrl = deviceImage.imageUrl(MARKER_IMAGE_SIZE),
                centeringDescription = ::centeringDescription,
                onItemClick = { date, time, address, type, location ->
                    onLocationEventClicked(date, time, address, type, location)
                }
            ),
            EventListRealtimeAdapterDelegate { item, timeRange, type ->
                onEventClicked(item.toHistoryDetailViewData(timeRange, type))
            },
            EventListZoneAdapterDelegate(getLocalisedString)
        )
    }

    /**
     * The details of a route: the day as title, the time range as subtitle, and the walk or ride
     * name in the footer.
     */
    private fun EventListItem.Realtime.toHistoryDetailViewData(timeRange: String, type: DeviceEventType) =
        HistoryDetailViewData(
            deviceImage = deviceImage,
            title = dayTitle,
            time = timeRange,
            address = address,
            deviceEventType = type,
            points = points,
            insightId = insightId,
            trackingType = trackingType,
            footerTitle = eventTitle,
            totalDuration = totalDuration,
            totalDistance = totalDistance,
            customInfo = customInfo
        )

    /**
     * The quick alert delegate uses this to frame a coordinate on its map. The zoom comes from an
     * integer resource and is converted to a float, so changing tracker_map_zoom_level changes the
     * zoom used here.
     */
    private fun centeringDescription(coordinate: LatLng): CameraUpdate =
        CameraUpdateFactory.newLatLngZoom(
            coordinate,
            context.resources.getInteger(CommonUiR.integer.tracker_map_zoom_level).toFloat()
        )

    private companion object {
        /**
         * Size, in pixels, of the device image requested for map markers.
         */
        const val MARKER_IMAGE_SIZE = 124
    }
}
