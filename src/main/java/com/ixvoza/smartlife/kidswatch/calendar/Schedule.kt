/*
 * Groups one day's calendar events with the device they belong to and that day's timestamp.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent
import org.threeten.bp.ZonedDateTime

data class Schedule(
    val date: ZonedDateTime,
    val device: Device,
    val events: List<CalendarEvent.CreatedEvent>
)
