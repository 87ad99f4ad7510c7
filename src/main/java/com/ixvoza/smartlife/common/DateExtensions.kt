package com.ixvoza.smartlife.common

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/*
 * java.util.Date helpers. Unless said otherwise, dates are read and shown in the device's zone.
 */

/**
 * Day key used to group events by day, e.g. "2024-03-05"; [toDayDate] reads it back.
 */
private const val DAY_KEY_FORMAT = "yyyy-MM-dd"
private const val DAY_WITH_SLASHES_FORMAT = "dd/MM/yyyy"
private const val DAY_LONG_MONTH_YEAR_FORMAT = "dd MMMM yyyy"
private const val TITLE_DATE_SKELETON = "EEEEdMMMM"

/**
 * The same instant as a java.util.Date.
 */
fun ZonedDateTime.toDate(): Date = DateTimeUtils.toDate(toInstant())

/**
 * The same instant as a date-time in the device's zone.
 */
fun Date.toZonedDateTime(): ZonedDateTime = toInstantCompat().atZone(ZoneId.systemDefault())

/**
 * The device-zone wall-clock date and time of this instant.
 */
fun Date.toLocalDateTime(): LocalDateTime = toZonedDateTime().toLocalDateTime()

/**
 * This date moved by [days] calendar days (negative moves back); the time of day is kept, also
 * across daylight-saving changes.
 */
fun Date.addDays(days: Int): Date = Calendar.getInstance().run {
    time = this@addDays
    add(Calendar.DAY_OF_YEAR, days)
    time
}

/**
 * How long ago this date was; negative for dates in the future.
 */
fun Date.getElapsedDuration(): Duration = Duration.between(toInstantCompat(), Instant.now())

/**
 * The Date at these epoch milliseconds.
 */
fun Long.fromMillis(): Date = Date(this)

/**
 * Parses a backend timestamp in ISO-8601 with an offset or zone, e.g. "2024-03-05T10:15:30.000Z".
 * Throws DateTimeException for any other text.
 */
fun backendDateStringToDate(dateString: String): Date =
    DateTimeUtils.toDate(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(dateString)))

/**
 * True when this date falls on today's date.
 */
fun Date.isToday(): Boolean = DateManager.isDateToday(this)

/**
 * True when this date falls on yesterday's date.
 */
fun Date.isYesterday(): Boolean = DateManager.isDateYesterday(this)

/**
 * The day of this date as a sortable key, e.g. "2024-03-05".
 */
fun Date.toDayString(): String = SimpleDateFormat(DAY_KEY_FORMAT, Locale.US).format(this)

/**
 * Reads a day key written by [toDayString] back as the start of that day; null when the text is
 * no such key.
 */
fun String.toDayDate(): Date? = runCatching { SimpleDateFormat(DAY_KEY_FORMAT, Locale.US).parse(this) }.getOrNull()

/**
 * The day as "05/03/2024".
 */
fun Date.toDayStringWithSlashSeparator(): String =
    SimpleDateFormat(DAY_WITH_SLASHES_FORMAT, Locale.US).format(this)

/**
 * The day with the month written out, e.g. "05 March 2024", in the device's language.
 */
fun Date.toDayLongMonthYearWithSpace(): String =
    SimpleDateFormat(DAY_LONG_MONTH_YEAR_FORMAT, Locale.getDefault()).format(this)

/**
 * The time of day in the user's 12- or 24-hour setting, e.g. "14:30" or "2:30 PM".
 */
fun Date.getFormattedStringBasedOnOSPref(context: Context): String =
    DateFormat.getTimeFormat(context).format(this)

/**
 * A date title such as "Tuesday 5 March", in the device's language and with the field order
 * customary in the country [countryCode] (ISO 3166 alpha-2, e.g. "GB").
 */
fun Date.getFormattedDateStringForTitle(countryCode: String): String {
    val locale = Locale(Locale.getDefault().language, countryCode.uppercase(Locale.ROOT))
    val pattern = DateFormat.getBestDateTimePattern(locale, TITLE_DATE_SKELETON)
    return SimpleDateFormat(pattern, locale).format(this)
}
