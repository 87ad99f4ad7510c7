/*
 * Gives String extensions for display formatting and parsing. Firmware versions become comparable
 * integers, time ranges are rewritten between 12-hour and 24-hour forms, and distance text is
 * converted to miles or to meters. The time helpers are chained: parseTimeRange splits the input
 * and calls formatTime, which decides whether to convert and parses with a fixed pattern. The
 * distance parsers expect "number unit" separated by a single space.
 */
package com.ixvoza.smartlife.vbike.utils

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.RequiresApi
import com.ixvoza.smartlife.data.getFractionalNumberFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

fun String.appendPercentage(): String {
    return "$this%"
}

/**
 * An empty receiver returns false without parsing; both strings must otherwise fit the "v1.2.3"
 * shape.
 */
fun String.compareFirmwareVersionShouldBeHigherThan(desiredVersion: String) =
    isNotEmpty() && parseMainFirmwareVersion() >= desiredVersion.parseMainFirmwareVersion()

// Turns a version like "v1.2.3-xyz" into 10203; parts after the third are ignored
fun String.parseMainFirmwareVersion(): Int {
    // substring(1) drops the first character, such as the leading "v"; a non-numeric part makes
    // toInt throw, and each part needs to stay below 100 for positions not to overlap.
    return split("-").first().substring(1).split(".").foldIndexed(0) { index, acc, position ->
        val operand: Int = when (index) {
            0 -> {
                position.toInt() * 10000
            }
            1 -> {
                position.toInt() * 100
            }
            2 -> {
                position.toInt()
            }
            else -> {
                0
            }
        }
        return@foldIndexed acc + operand
    }
}

/**
 * "9:00am - 5:00pm" becomes "9:00AM-5:00PM", which is split and formatted into "09:00 - 17:00"
 * when 24-hour format is preferred; input without a dash yields the same time twice.
 */
fun String.parseTimeRange(userPrefers24HourFormat: Boolean): String {
    return replace(" ", "")
        .uppercase(Locale.ROOT)
        .split("-")
        .let {
            return@let Pair(
                it.first().formatTime(userPrefers24HourFormat),
                it.last().formatTime(userPrefers24HourFormat)
            )
        }
        .toList()
        .joinToString(" - ")
}

private fun LocalTime.getTo24HourFormat() = this.format(DateTimeFormatter.ofPattern("HH:mm"))

/**
 * Locale.ENGLISH keeps the AM/PM markers in the English form that formatTime searches for.
 */
private fun LocalTime.getTo12HourFormat(): String = this.format(DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH))

private fun String.convertTo24HourFormat(): String {
    return LocalTime.parse(this, DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH)).getTo24HourFormat()
}

private fun String.convertTo12HourFormat(): String {
    return LocalTime.parse(this, DateTimeFormatter.ofPattern("HH:mm")).getTo12HourFormat()
}

private fun String.formatTime(userPrefers24HourFormat: Boolean): String {
    return when {
        userPrefers24HourFormat -> {
            // Times already carrying AM or PM are treated as 12-hour input; any other text must
            // parse as HH:mm.
            when (this.contains("PM") || this.contains("AM")) {
                true -> {
                    this.convertTo24HourFormat()
                }
                else -> {
                    this
                }
            }
        }
        else -> {
            when (this.contains("PM") || this.contains("AM")) {
                true -> {
                    this
                }
                else -> {
                    this.convertTo12HourFormat()
                }
            }
        }
    }
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
private fun isAndroidN() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/**
 * A missing unit makes list[1] throw; "800 m" becomes 0.8 km, then about 0.497 miles, rounded to
 * 0.5.
 */
fun String.parseKilometersToMiles(locale: Locale = Locale.getDefault()): String {
    val list = this.split(" ")
    val number = list[0]
    val unit = list[1]
    val kilometers: Float = getFractionalNumberFormat(locale).parse(number)?.toFloat() ?: 0f
    val kilometersConverted = if (unit == "m") {
        kilometers / 1000
    } else {
        kilometers
    }
    val miles = kilometersConverted.div(1.60934)
    // The scale of 1 keeps one decimal, and HALF_EVEN rounds exact halves to the even digit.
    val roundedMiles = BigDecimal(miles).setScale(1, RoundingMode.HALF_EVEN)
    return when {
        // Before Android N the value is joined with a fixed "mi" suffix instead of locale-aware
        // unit text.
        isAndroidN() -> {
            formatMilesUnit(roundedMiles)
        }
        else -> {
            "$roundedMiles mi"
        }
    }
}

@RequiresApi(Build.VERSION_CODES.N)
private fun formatMilesUnit(number: Number): String {
    // This uses the device default locale, not the locale passed to parseKilometersToMiles.
    return MeasureFormat.getInstance(ULocale.forLocale(Locale.getDefault()), MeasureFormat.FormatWidth.SHORT)
        .formatMeasures(Measure(number, MeasureUnit.MILE))
}

/**
 * Any unit other than "km" is taken as meters, so "2.5 km" gives 2500 and "300 m" gives 300 in a
 * locale with dot decimals.
 */
fun String.parseMeters(locale: Locale = Locale.getDefault()): Float {
    val list = this.split(" ")
    val number = list[0]
    val unit = list[1]
    val distance: Float = getFractionalNumberFormat(locale).parse(number)?.toFloat() ?: 0f
    return when (unit) {
        "km" -> {
            distance * 1000
        }
        else -> {
            distance
        }
    }
}
