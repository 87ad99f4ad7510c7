/*
 * Feature status: idle, not available, or available carrying its feature list.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

sealed class FeatureState {
    object Idle : FeatureState()
    object NotAvailable : FeatureState()
    data class Available(val features: List<Feature>) : FeatureState()
}
