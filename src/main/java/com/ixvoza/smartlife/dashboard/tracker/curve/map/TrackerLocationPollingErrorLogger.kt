/*
 * Throwable callback that logs a failed tracker location polling attempt as an error.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.logging.Logger

internal object TrackerLocationPollingErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e(error, "Tracker location polling failed")
    }
}
