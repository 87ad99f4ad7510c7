/*
 * Throwable callback that swallows state observation errors without logging or rethrowing them.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

internal object ObserveStatesErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = Unit
}
