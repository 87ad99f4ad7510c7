/*
 * Suspends 5000 ms, then returns true to request another attempt.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import kotlinx.coroutines.delay

internal val retryAfterPollError: suspend (cause: Throwable) -> Boolean = {
    delay(5000L)
    true
}
