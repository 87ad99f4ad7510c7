/*
 * Throwable callback that reports failures while observing device states as errors through the
 * shared Logger.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.logging.Logger

internal object DeviceStatesErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e(error, "Failed to observe for device states")
    }
}
