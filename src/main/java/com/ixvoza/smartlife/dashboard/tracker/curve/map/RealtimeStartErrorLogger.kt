/*
 * Throwable callback that logs a failure to start tracker realtime monitoring as an error.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.logging.Logger

internal object RealtimeStartErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e(error, "Failed to start tracker realtime monitoring")
    }
}
