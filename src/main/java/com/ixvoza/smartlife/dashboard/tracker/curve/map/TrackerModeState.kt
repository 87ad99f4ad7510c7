/*
 * Each state carries the tracker mode it applies to, so observers get both the mode and whether a
 * change is idle, pending, succeeded or failed.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode

sealed class TrackerModeState(open val mode: TrackerMode) {
    data class Idle(override val mode: TrackerMode) : TrackerModeState(mode)

    data class Loading(override val mode: TrackerMode) : TrackerModeState(mode)

    data class Success(override val mode: TrackerMode) : TrackerModeState(mode)

    data class Failure(override val mode: TrackerMode) : TrackerModeState(mode)
}
