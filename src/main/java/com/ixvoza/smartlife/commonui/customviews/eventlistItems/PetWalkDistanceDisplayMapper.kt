/*
 * Turns an optional metric distance into locale-formatted text and a localized unit, switching to
 * imperial units when the locale needs it and choosing a small or large unit by size.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import com.ixvoza.smartlife.data.Distance.Imperial
import com.ixvoza.smartlife.data.Distance.Metric
import java.util.Locale
import kotlin.math.roundToInt

fun Metric?.toPetWalkDistance(
    getLocale: () -> Locale,
    getLocalisedString: (String) -> String
): PetWalkDistance {
    // A null receiver counts as zero meters, so missing data still yields a value.
    val distance: Metric = this ?: Metric(0.0)
    val locale = getLocale()
    return distance.toImperialIfNeeded(locale).let {
        when (it) {
            is Metric -> {
                // From 999.95 m upward, the one-decimal rounding below would print 1000, so those
                // values take the kilometer branch instead.
                if (it.meters < 999.95) { // Do not show 1000m, show 1km instead
                    Pair(it.meters, it.getMetersUnit(getLocalisedString))
                } else {
                    Pair(it.inKm, it.getKilometersUnit(getLocalisedString))
                }
            }
            is Imperial -> {
                if (it.miles < 0.1) {
                    Pair(it.inFeet, it.getFeetUnit(getLocalisedString))
                } else {
                    Pair(it.miles, it.getMilesUnit(getLocalisedString))
                }
            }
        }
    }.let { distanceAndUnit ->
        val actualDistance = distanceAndUnit.first
        // Rounds to one decimal through tenths: 2.46 becomes 24.6, then 25, then 2.5; 3.04 becomes
        // 3.0 and shows as 3.
        val roundedDistance = (actualDistance.toDouble() * 10).roundToInt() / 10.0
        // Whole numbers are shown without a decimal place
        val decimals = if (roundedDistance == roundedDistance.toLong().toDouble()) 0 else 1
        // Formatting with the locale applies its decimal separator, so 2.5 may appear as 2,5.
        val validatedNumberString =
            "%.${decimals}f".format(locale, roundedDistance)
        PetWalkDistance(
            distance = validatedNumberString,
            distanceUnits = distanceAndUnit.second
        )
    }
}
