/*
 * Models each row kind of an event history list as a closed set of value types, so an exhaustive
 * when over EventListItem has to handle every kind. Header rows hold only a date. Zone, Realtime,
 * QuickAlert and Address rows each carry an event ID and an order that defaults to FIRST.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import android.graphics.drawable.Drawable

import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.EventListRowItemOrder
import com.ixvoza.smartlife.data.Distance
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventCustomInfo
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.LiveTrackingType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location

import java.util.Date

import org.threeten.bp.Duration

sealed class EventListItem {

    /**
     * The icon defaults to null, so a HeaderWithIcon can be built from a date alone and is still a
     * different type from Header.
     */
    data class HeaderWithIcon(
        val updatedAtDate: Date?,
        val icon: Drawable? = null,
    ) : EventListItem()

    data class Header(
        val updatedAtDate: Date?,
    ) : EventListItem()

    data class Zone(
        val updatedAtDate: Date?,
        val zoneName: String,
        val eventId: String,
        val type: DeviceEventType?,
        val order: EventListRowItemOrder = EventListRowItemOrder.FIRST,
    ) : EventListItem()

    /**
     * Both dates are nullable. The three totals and info fields default to null, and trackingType
     * defaults to REALTIME but still accepts null.
     */
    data class Realtime(
        val insightId: String?,
        val startDate: Date?,
        val endDate: Date?,
        val eventTitle: String,
        val dayTitle: String,
        val address: String,
        val eventId: String,
        val points: List<LatLng>,
        val trackingType: LiveTrackingType? = LiveTrackingType.REALTIME,
        val totalDuration: Duration? = null,
        val totalDistance: Distance.Metric? = null,
        val customInfo: EventCustomInfo? = null,
        val order: EventListRowItemOrder = EventListRowItemOrder.FIRST,
    ) : EventListItem()

    /**
     * It has the same fields as Address, but the generated equals only matches instances of its
     * own class. A QuickAlert therefore never equals an Address holding identical values.
     */
    data class QuickAlert(
        val updatedAtDate: Date?,
        val address: String,
        val eventId: String,
        val location: Location,
        val order: EventListRowItemOrder = EventListRowItemOrder.FIRST,
    ) : EventListItem()

    data class Address(
        val updatedAtDate: Date?,
        val address: String,
        val eventId: String,
        val location: Location,
        val order: EventListRowItemOrder = EventListRowItemOrder.FIRST,
    ) : EventListItem()
}
