/*
 * Location accuracy as a closed set of states: idle, settled high or low, or a change under way
 * toward high or low.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

sealed class LocationAccuracyState {
    object Idle : LocationAccuracyState()
    object High : LocationAccuracyState()
    object Low : LocationAccuracyState()
    sealed class Change : LocationAccuracyState() {
        object ToHigh : Change()
        object ToLow : Change()
    }
}
