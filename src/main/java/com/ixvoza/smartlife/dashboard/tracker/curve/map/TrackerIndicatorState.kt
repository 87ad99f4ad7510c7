/*
 * Whether the tracker notification indicator is shown or hidden.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

sealed class TrackerIndicatorState{
    object Present: TrackerIndicatorState()
    object Absent: TrackerIndicatorState()
}
