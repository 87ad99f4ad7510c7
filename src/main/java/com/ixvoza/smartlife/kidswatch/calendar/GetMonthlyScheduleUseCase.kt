/*
 * Loads a device's calendar events for the whole month containing a given date-time. getSchedule
 * takes the first device emission, then requests events from the month's first day at midnight to
 * its last day at 23:59:59, in the caller's zone. It wraps the events in a Schedule together with
 * the original date-time and the device.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import com.ixvoza.smartlife.devicedetails.calendar.CalendarEventRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class GetMonthlyScheduleUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val calendarEventRepository: CalendarEventRepository,
) {

    fun getSchedule(dateTime: ZonedDateTime, deviceUid: String): Single<Schedule> =
        deviceRepository.getDevice(deviceUid)
            .firstOrError()
            .flatMap { device ->
                calendarEventRepository.getCalendarEvents(
                    device.deviceUID,
                    dateTime.startOfMonth(),
                    dateTime.endOfMonth(),
                ).map { Schedule(dateTime, device, it) }
            }

    private fun ZonedDateTime.startOfMonth(): ZonedDateTime =
        this.withDayOfMonth(1).toLocalDate().atStartOfDay().atZone(this.zone)

    /**
     * Any date in February 2024 gives the 29th at 23:59:59, because lengthOfMonth accounts for
     * leap years.
     */
    private fun ZonedDateTime.endOfMonth(): ZonedDateTime =
        this.withDayOfMonth(this.toLocalDate().lengthOfMonth()).toLocalDate()
            .atTime(23, 59, 59).atZone(this.zone)
}
