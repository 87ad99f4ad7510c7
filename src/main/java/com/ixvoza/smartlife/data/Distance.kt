/*
 * Models a distance as either metres or miles and renders it as localised text through a
 * caller-supplied lookup that takes a key and a placeholder replacement. Metric values are shown
 * as whole metres or as kilometres with two decimals. Imperial values are always shown as miles
 * with two decimals. A metric value becomes imperial only when the locale's country is in the
 * imperial list.
 */
package com.ixvoza.smartlife.data

import android.os.Parcelable
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

sealed class Distance : Parcelable {
    abstract fun format(
        getLocalisedString: (String, CopyTextReplacement?) -> String, locale: Locale = Locale.getDefault()
    ): String

    @Parcelize
    data class Metric(val meters: Double) : Distance() {
        val inKm
            get() = meters / METERS_PER_KILOMETER

        /**
         * Compares raw metres only, so it works only between two metric values.
         */
        operator fun compareTo(other: Metric) = meters.compareTo(other.meters)

        override fun format(getLocalisedString: (String, CopyTextReplacement?) -> String, locale: Locale): String {
            // The value is rounded before the check, so 999.6 m fails it and is shown as 1.00 km
            // rather than 1,000 m.
            return if (meters.roundToInt() < 1000) {
                getLocalisedString("insights_ride_distance_metric_small",
                        CopyTextReplacement(DISTANCE_PLACEHOLDER, getIntegerNumberFormat(locale).format(meters)))
            } else {
                getLocalisedString("insights_ride_distance_metric",
                        CopyTextReplacement(DISTANCE_PLACEHOLDER, getFractionalNumberFormat(locale).format(inKm)))
            }
        }

        fun getKilometersUnit(getLocalisedString: (String) -> String): String {
            return getLocalisedString("insights_ride_distance_kilometers")
        }

        fun getMetersUnit(getLocalisedString: (String) -> String): String {
            return getLocalisedString("insights_ride_distance_meters")
        }

        /**
         * Example: 1609.344 m times 0.000621371 gives about 1.0 mile.
         */
        fun toImperial() = Imperial(meters * METERS_TO_MILES)

        /**
         * Returns this same metric instance when the locale is not imperial.
         */
        fun toImperialIfNeeded(locale: Locale) = if (DistanceHelper.isImperial(locale)) toImperial() else this
    }

    @Parcelize
    data class Imperial(val miles: Double) : Distance() {
        override fun format(getLocalisedString: (String, CopyTextReplacement?) -> String, locale: Locale) =
                getLocalisedString("insights_ride_distance_imperial",
                        CopyTextReplacement(DISTANCE_PLACEHOLDER, getFractionalNumberFormat(locale).format(miles)))

        val inFeet
            get() = miles * FEET_PER_MILE

        fun getMilesUnit(getLocalisedString: (String) -> String): String {
            return getLocalisedString("insights_ride_distance_miles")
        }

        fun getFeetUnit(getLocalisedString: (String) -> String): String {
            return getLocalisedString("insights_ride_distance_feet")
        }
    }
}
