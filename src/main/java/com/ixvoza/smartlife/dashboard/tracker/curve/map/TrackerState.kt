/*
 * Models a tracker's state as a sealed set of cases that each carry whether the tracker is active
 * and, through a deprecated flag, whether it has a location.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

sealed class TrackerState(
    open val isActive: Boolean,
    @Deprecated("Use the TrackerLocationState instead to avoid inconsistencies.")
    open val hasLocation: Boolean
) {
    /**
     * Passes false to the base, so hasLocation always reads false here.
     */
    data class Initial(override val isActive: Boolean) : TrackerState(isActive, false)

    data class Off(
        override val isActive: Boolean,
        override val hasLocation: Boolean
    ) : TrackerState(isActive, hasLocation)

    /**
     * The active and location flags are set per instance rather than fixed by this case.
     */
    data class On(
        override val isActive: Boolean,
        override val hasLocation: Boolean
    ) : TrackerState(isActive, hasLocation)

    data class SwitchedOff(
        override val isActive: Boolean,
        override val hasLocation: Boolean
    ) : TrackerState(isActive, hasLocation)
}
