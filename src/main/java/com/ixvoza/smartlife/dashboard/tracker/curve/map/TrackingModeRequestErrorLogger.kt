package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.logging.Logger

/**
 * Logs a failed tracking mode request with its cause.
 */
internal object TrackingModeRequestErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e(error, "Failed to request for tracker mode")
    }
}
