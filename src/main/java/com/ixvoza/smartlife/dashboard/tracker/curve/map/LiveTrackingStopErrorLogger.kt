/*
 * Throwable callback that logs, as an error, a failure to stop realtime tracking or a pet walk.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.logging.Logger

internal object LiveTrackingStopErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e(error, "Failed to stop tracker's real time or pet walk")
    }
}
