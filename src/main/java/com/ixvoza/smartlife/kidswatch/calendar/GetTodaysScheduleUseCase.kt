/*
 * Builds today's schedule for one device: it looks up the device, then asks the calendar
 * repository for that device's events within the current day, and wraps both in a Schedule.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import com.ixvoza.smartlife.devicedetails.calendar.CalendarEventRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.Single
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class GetTodaysScheduleUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val calendarEventRepository: CalendarEventRepository
) {
    /**
     * Only the first device emission is used, and firstOrError fails the Single if the stream
     * completes without one. A single now value sets both day bounds and the Schedule date, so
     * they always agree.
     */
    fun getSchedule(deviceUid: String): Single<Schedule> =
        deviceRepository.getDevice(deviceUid)
            .firstOrError()
            .flatMap { device ->
                ZonedDateTime.now().let { now ->
                    // Events from the start to the end of the current day
                    calendarEventRepository.getCalendarEvents(
                        device.deviceUID,
                        now.with(LocalTime.MIN),
                        now.with(LocalTime.MAX)
                    ).map { events ->
                        Schedule(
                            date = now,
                            device = device,
                            events = events
                        )
                    }
                }
            }
}
