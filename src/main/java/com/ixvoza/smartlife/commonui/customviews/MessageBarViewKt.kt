/*
 * Runs the given show call, then schedules a fade-out after the given seconds (default 2, so 2000
 * ms) and lets a tap dismiss it early.
 */
package com.ixvoza.smartlife.commonui.customviews

import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay

fun MessageBarView.autoDismiss(timeToAutoDismissInSeconds: Int = 2, fn: MessageBarView.() -> Unit) {
    fn()
    hideWithFadeOutAfterDelay(timeToAutoDismissInSeconds * 1000L)
    setOnClickListener { hideWithFadeOut() }
}
