/*
 * Holds shared conversion constants and number formatters for distances. Each call builds a fresh
 * locale-specific NumberFormat. The fractional one always shows exactly two decimals. The integer
 * one drops the fraction.
 */
@file:JvmName("DistanceKt")

package com.ixvoza.smartlife.data

import java.text.NumberFormat
import java.util.Locale

internal const val METERS_PER_KILOMETER = 1_000.0
internal const val FEET_PER_MILE = 5280.0
internal const val METERS_TO_MILES = 0.000621371
internal const val DISTANCE_PLACEHOLDER = "<distance>"

fun getFractionalNumberFormat(locale: Locale): NumberFormat =
        NumberFormat.getNumberInstance(locale).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }

internal fun getIntegerNumberFormat(locale: Locale) =
        NumberFormat.getIntegerInstance(locale)
