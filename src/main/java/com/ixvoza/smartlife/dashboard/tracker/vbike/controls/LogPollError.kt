package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.common.logging.Logger

// Logs the failure and rethrows it so the retry handler can take over.
internal suspend fun VBikeControls.logPollError(t: Throwable) {
    // The 5000 millis in this message must match retryAfterPollError's delay.
    Logger.d("Error polling device events for $deviceId, will retry in 5000 millis", t)
    throw t
}
