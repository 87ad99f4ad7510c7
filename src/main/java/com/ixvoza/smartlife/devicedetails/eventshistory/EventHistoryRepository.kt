/*
 * Loads one page of a device's location-related event history from the remote service and turns
 * each returned DTO into an EventHistory model.
 */
package com.ixvoza.smartlife.devicedetails.eventshistory

import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistory
import com.ixvoza.smartlife.network.eventhistory.EventHistoryService
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryQueryParams

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

class EventHistoryRepository @Inject constructor(
    private val eventHistoryService: EventHistoryService
) {

    /**
     * endDate defaults to the time of each call, because the default expression runs on every
     * call. startDate defaults to null and is passed on unchanged.
     */
    fun getLocationEventHistory(
        deviceUID: String,
        offset: Int,
        limit: Int,
        endDate: Date = Date(),
        startDate: Date? = null
    ): Single<List<EventHistory>> {
        // The event type filter is fixed to these six location, geofence, SOS and insight types,
        // so callers choose only the device, the paging window and the dates.
        val params = EventHistoryQueryParams(
            deviceUID = deviceUID,
            offset = offset,
            limit = limit,
            startDate = startDate,
            endDate = endDate,
            eventTypes = listOf(
                DeviceEventType.locationPosition,
                DeviceEventType.geofenceOut,
                DeviceEventType.geofenceIn,
                DeviceEventType.sosAlert,
                DeviceEventType.realtimeLocationInsightFinalized,
                DeviceEventType.routeInsightFinalized
            )
        )
        // subscribeOn moves the service call and the mapping onto the IO scheduler. A failing call
        // reaches the subscriber as the Single's error, without mapping.
        return eventHistoryService.getEventHistory(params)
            .subscribeOn(Schedulers.io())
            .map { it.map { eventHistoryDTO -> eventHistoryDTO.toModel() } }
    }
}
