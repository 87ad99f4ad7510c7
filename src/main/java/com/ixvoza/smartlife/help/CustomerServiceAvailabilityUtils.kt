/*
 * Decides whether customer support is open right now. It takes the current time in the zone of the
 * current language mapping, picks that weekday's list of "HH:mm-HH:mm" periods from Support, and
 * checks the time against each period in turn. The answer is true as soon as one period contains
 * the current moment.
 */
package com.ixvoza.smartlife.help

import android.content.Context
import com.ixvoza.smartlife.data.ui.Support
import com.ixvoza.smartlife.translations.ILocalisationManagerProvider
import javax.inject.Inject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Class helping to determine if the Customer Support service is available.
 * It is available in the "HH:mm-HH:mm" time periods given per weekday in the [Support] object.
 *
 * @see isCustomerCareAvailable
 */
class CustomerServiceAvailabilityUtils @Inject constructor() {


    /**
     * Null entries and entries that are not two colon-separated times are skipped. A null list, or
     * no matching period, gives false. Start and end keep the seconds of dateTime, and both bounds
     * are exclusive.
     */
    private fun isCurrentTimeBetweenEnabledHours(
        customerCareHours: List<String?>?,
        dateTime: ZonedDateTime
    ): Boolean {
        customerCareHours?.let { hours ->
            hours.forEach { hour ->
                hour?.let {
                    val customerCareHours = it.split("-")
                    if (customerCareHours.size != 2) return@forEach
                    val startHours = customerCareHours[0].split(":")
                    val endHours = customerCareHours[1].split(":")
                    if (startHours.size != 2 || endHours.size != 2) return@forEach
                    val startDate = dateTime
                        .withHour(startHours[0].toInt())
                        .withMinute(startHours[1].toInt())
                    var endDate = dateTime
                        .withHour(endHours[0].toInt())
                        .withMinute(endHours[1].toInt())
                    // A period ending before it starts runs past midnight
                    if (startHours[0].toInt() > endHours[0].toInt()) endDate = endDate.plusDays(1)
                    // For example, "22:00-02:00" at 23:30 gives a start of 22:00 today and an end
                    // of 02:00 tomorrow, so 23:30 lies between them and the method returns true.
                    if (dateTime.isAfter(startDate) && dateTime.isBefore(endDate)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun isCustomerCareAvailable(context: Context, support: Support): Boolean {
        // Throws ClassCastException if the application context does not implement
        // ILocalisationManagerProvider.
        val localisationManager = (context.applicationContext as ILocalisationManagerProvider)
            .localisationManager
        val currentLanguageMapping = localisationManager.currentLanguageMapping
        // The zone comes from the current language mapping, not from the device, so both the
        // weekday and the time follow that zone.
        val zoneId = ZoneId.of(currentLanguageMapping.timezone)
        val currentZonedDateTime = ZonedDateTime.now(zoneId)
        val dayOfWeek: DayOfWeek = currentZonedDateTime.dayOfWeek
        var hoursList: List<String?>? = mutableListOf()
        // The when covers every DayOfWeek, so it needs no else branch; a null weekday list leads
        // to false.
        hoursList =
            when (dayOfWeek) {
                DayOfWeek.MONDAY -> support.monday
                DayOfWeek.TUESDAY -> support.tuesday
                DayOfWeek.WEDNESDAY -> support.wednesday
                DayOfWeek.THURSDAY -> support.thursday
                DayOfWeek.FRIDAY -> support.friday
                DayOfWeek.SATURDAY -> support.saturday
                DayOfWeek.SUNDAY -> support.sunday
            }
        return isCurrentTimeBetweenEnabledHours(hoursList, currentZonedDateTime)
    }
}
