/*
 * Converts and formats ThreeTen date-time values: a legacy Date becomes an Instant, instants read
 * as UTC shift to the device zone or a UTC date, and zoned times become weekday, clock, short or
 * medium date strings. toTime picks the 12- or 24-hour clock string from a TimeProvider. Day
 * checks and the "current year" test use the system default zone through now().
 */
package com.ixvoza.smartlife.common

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.ResolverStyle
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import java.util.Date
import java.util.Locale

fun Date.toInstantCompat(): Instant = Instant.ofEpochMilli(time)

val UTC: ZoneId
    get() = ZoneId.of("UTC")

/**
 * The full day name uses the default locale, e.g. "Monday".
 */
val ZonedDateTime.weekday: String
    get() = format(DateTimeFormatter.ofPattern("EEEE"))

/**
 * atZone(UTC) only attaches a zone, and the instant itself stays the same in the device-zone
 * result.
 */
val Instant.atDeviceZoneFromUtc: ZonedDateTime
    get() = atZone(UTC).withZoneSameInstant(ZoneId.systemDefault())

/**
 * Locale.ENGLISH keeps the marker as AM/PM, e.g. "3:05PM", while the 24-hour pattern needs no
 * locale text.
 */
val ZonedDateTime.clockTimeIn12HourFormat: String
    get() = format(DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH))

val ZonedDateTime.clockTimeIn24HourFormat: String
    get() = format(DateTimeFormatter.ofPattern("HH:mm"))

fun LocalDate.isToday(): Boolean = LocalDate.now().isEqual(this)

fun LocalDate.isYesterday(): Boolean = LocalDate.now().minusDays(1).isEqual(this)

private const val MEDIUM_DATE_FORMAT_WITHOUT_YEAR = "MMMM dd"
private const val MEDIUM_DATE_FORMAT_WITH_YEAR = "MMMM dd, yyyy"
private const val SHORT_DATE_FORMAT_WITHOUT_YEAR = "dd MMM"
private const val SHORT_DATE_FORMAT_WITH_YEAR = "dd MMM yy"

/**
 * The fraction is always printed with exactly three digits, including ".000" when nanos are zero,
 * and parsing is strict ISO.
 */
private val ISO_OFFSET_DATE_TIME_WITH_ENFORCED_NANO_SECONDS = DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        .appendFraction(ChronoField.NANO_OF_SECOND, 3, 3, true)
        .appendOffsetId()
        .toFormatter()
        .withResolverStyle(ResolverStyle.STRICT)
        .withChronology(IsoChronology.INSTANCE)

/**
 * ISO_OFFSET_DATE_TIME omits a zero fraction, so for 0 nanos the enforced formatter prints
 * "10:15:30.000Z" instead of "10:15:30Z". The accessor must support NANO_OF_SECOND, or get throws.
 */
fun getOffsetDateTimeFormatterWithEnforcedNanoSeconds(temporalAccessor: TemporalAccessor): DateTimeFormatter =
        if (temporalAccessor.get(ChronoField.NANO_OF_SECOND) == 0)
            ISO_OFFSET_DATE_TIME_WITH_ENFORCED_NANO_SECONDS else DateTimeFormatter.ISO_OFFSET_DATE_TIME

val ZonedDateTime.shortDate: String
    get() {
        // Because of >=, a date in a later year also drops the year, and only earlier years show
        // it.
        val isCurrentYear = year >= ZonedDateTime.now().toLocalDate().year
        return DateTimeFormatter.ofPattern(
                if (isCurrentYear) SHORT_DATE_FORMAT_WITHOUT_YEAR else SHORT_DATE_FORMAT_WITH_YEAR
        ).format(this)
    }

val ZonedDateTime.mediumDate: String
    get() {
        val isCurrentYear = year >= ZonedDateTime.now().toLocalDate().year
        return DateTimeFormatter.ofPattern(
                if (isCurrentYear) MEDIUM_DATE_FORMAT_WITHOUT_YEAR else MEDIUM_DATE_FORMAT_WITH_YEAR
        ).format(this)
    }

/**
 * The date is taken in UTC, so it can differ from the local calendar day near midnight.
 */
val Instant.toLocalDate: LocalDate
    get() = atZone(UTC).toLocalDate()

val ZonedDateTime.toUtc: ZonedDateTime
    get() = withZoneSameInstant(UTC)

fun LocalDateTime.getFormattedDateStringFullName(zoneId: ZoneId = ZoneId.systemDefault()): String =
        DateTimeFormatter.ofPattern("EEEE dd MMMM", Locale.getDefault()).withZone(zoneId).format(this)

fun Number.padWithZeros(): String = DateManager.padWithZero(this)


fun ZonedDateTime.toTime(timeProvider: TimeProvider) =
        when (timeProvider.getTimeFormat()) {
            TimeProvider.TimeFormat.HOUR_24 -> clockTimeIn24HourFormat
            TimeProvider.TimeFormat.HOUR_12 -> clockTimeIn12HourFormat
        }
