/*
 * Shows map-screen errors and warnings in the bound message bar, either as a short-lived error or
 * as a lasting message.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerDetailsMapBinding

class ErrorDisplayDelegate(private val binding: FragmentTrackerDetailsMapBinding) {

    internal fun showAutoDismissError(errorMessage: String) {
        binding.messageBarView.run {
            showError(errorMessage)
            // The error fades out after two seconds, and tapping the bar hides it sooner.
            hideWithFadeOutAfterDelay(2 * 1000L)
            setOnClickListener { hideWithFadeOut() }
        }
    }

    internal fun showError(errorMessage: String) {
        // Skips the call when the same text is already showing, so a repeated error does not
        // redraw the bar.
        if (!binding.messageBarView.isShowingErrorMessage(errorMessage)) {
            binding.messageBarView.showError(errorMessage)
        }
    }

    internal fun showWarning(errorMessage: String) {
        if (!binding.messageBarView.isShowingErrorMessage(errorMessage)) {
            binding.messageBarView.showWarning(errorMessage)
        }
    }
}
