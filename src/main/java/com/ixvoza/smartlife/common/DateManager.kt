package com.ixvoza.smartlife.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.DateTimeException
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoField

/**
 * Parsing and formatting of the dates the backend sends and the app shows.
 */
object DateManager {

    /**
     * Display format of subscription start and end dates, e.g. "05/03/2024".
     */
    private const val DISPLAY_DATE_FORMAT = "dd/MM/yyyy"
    private const val HOUR_AND_MINUTES_FORMAT = "HH:mm"
    private const val CALLBACK_DATE_FORMAT = "dd MMM yyyy, HH:mm"
    private const val DAYS_BEFORE_EXPIRY = 31L

    /**
     * Formats a backend timestamp, e.g. "2024-03-05T10:15:30Z" or "2024-03-05", as "05/03/2024"
     * in the device's zone. Null or blank gives "", and text that is no ISO date or date-time is
     * returned unchanged.
     */
    fun parseTimestamp(timestamp: String?): String {
        if (timestamp.isNullOrBlank()) return ""
        return try {
            DateTimeFormatter.ofPattern(DISPLAY_DATE_FORMAT, Locale.getDefault())
                .format(parseIsoDateOrDateTime(timestamp).atZone(ZoneId.systemDefault()))
        } catch (e: DateTimeException) {
            timestamp
        }
    }

    /**
     * Parses an invoice date, either an ISO date-time or a plain ISO date (taken at the start of
     * that day in the device's zone). Throws DateTimeException for anything else.
     */
    fun parseInvoiceDate(date: String): Date = DateTimeUtils.toDate(parseIsoDateOrDateTime(date))

    /**
     * True when [date] is missing or falls less than 31 days from now, e.g. a certificate that
     * must be renewed soon.
     */
    fun isDateBeforeThirtyOneDays(date: Date?): Boolean {
        if (date == null) return true
        val limit = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(DAYS_BEFORE_EXPIRY)
        return date.time < limit
    }

    /**
     * Writes the whole part of [number] with at least two digits, e.g. 7 gives "07".
     */
    fun padWithZero(number: Number): String = String.format(Locale.US, "%02d", number.toLong())

    /**
     * True when [date] falls on today's date in the device's zone.
     */
    fun isDateToday(date: Date): Boolean = isSameDay(date, Calendar.getInstance())

    /**
     * True when [date] falls on yesterday's date in the device's zone.
     */
    fun isDateYesterday(date: Date): Boolean =
        isSameDay(date, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) })

    /**
     * The current time as "HH:mm", e.g. "09:05".
     */
    fun getHourAndMinutes(): String =
        SimpleDateFormat(HOUR_AND_MINUTES_FORMAT, Locale.getDefault()).format(Date())

    /**
     * Formats the time a callback was requested, e.g. "05 Mar 2024, 14:30", with month names of
     * [locale].
     */
    fun getFormattedCallbackDate(dateInMillis: Long, locale: Locale): String =
        SimpleDateFormat(CALLBACK_DATE_FORMAT, locale).format(Date(dateInMillis))

    private fun isSameDay(date: Date, day: Calendar): Boolean {
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * A date-time without offset is taken as UTC, as the backend sends; a plain date is taken at
     * the start of that day in the device's zone.
     */
    private fun parseIsoDateOrDateTime(text: String): Instant {
        val value = text.trim()
        return try {
            val parsed = DateTimeFormatter.ISO_DATE_TIME.parse(value)
            if (parsed.isSupported(ChronoField.INSTANT_SECONDS)) {
                Instant.from(parsed)
            } else {
                LocalDateTime.from(parsed).atZone(UTC).toInstant()
            }
        } catch (e: DateTimeParseException) {
            LocalDate.parse(value).atStartOfDay(ZoneId.systemDefault()).toInstant()
        }
    }
}
