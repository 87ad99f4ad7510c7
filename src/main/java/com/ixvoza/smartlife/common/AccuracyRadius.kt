/*
 * Holds a location accuracy radius in meters and converts it to and from the AccuracyState and
 * LocationAccuracy enums. A null radius, or any state other than HIGH or MEDIUM, falls back to the
 * low-accuracy radius of 150.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.constants.AccuracyState
import com.ixvoza.smartlife.common.constants.LocationAccuracy

data class AccuracyRadius(private val _meters: Int?) {

    val meters = _meters ?: defaultRadius()

    val isLowAccuracy
        get() = meters >= LOW_ACCURACY_THRESHOLD

    /**
     * For example, a radius of 10 or less gives HIGH, 11 to 149 gives MEDIUM, and 150 or more
     * gives LOW, so fromState(MEDIUM) builds 50, which maps back to MEDIUM.
     */
    fun toState() =
        when {
            meters <= HIGH_ACCURACY_THRESHOLD -> AccuracyState.HIGH
            meters >= LOW_ACCURACY_THRESHOLD -> AccuracyState.LOW
            else -> AccuracyState.MEDIUM
        }

    companion object {
        private const val HIGH_ACCURACY_THRESHOLD = 10
        private const val MEDIUM_ACCURACY_THRESHOLD = 50
        private const val LOW_ACCURACY_THRESHOLD = 150

        fun fromState(state: AccuracyState) =
            when (state) {
                AccuracyState.HIGH -> AccuracyRadius(HIGH_ACCURACY_THRESHOLD)
                AccuracyState.MEDIUM -> AccuracyRadius(MEDIUM_ACCURACY_THRESHOLD)
                else -> AccuracyRadius(defaultRadius())
            }

        fun defaultRadius() = LOW_ACCURACY_THRESHOLD

        fun fromLocationAccuracy(accuracy: LocationAccuracy?) =
            when (accuracy) {
                LocationAccuracy.HIGH -> AccuracyRadius(HIGH_ACCURACY_THRESHOLD)
                LocationAccuracy.MEDIUM -> AccuracyRadius(MEDIUM_ACCURACY_THRESHOLD)
                else -> AccuracyRadius(defaultRadius())
            }
    }
}
