/*
 * Throwable callback that logs a failed tracker location refresh as an error through the shared
 * Logger.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.logging.Logger

internal object LocationRequestErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e(error, "Failed to refresh tracker location")
    }
}
