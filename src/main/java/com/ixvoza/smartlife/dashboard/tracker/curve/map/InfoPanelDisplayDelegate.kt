/*
 * Drives the map screen's info snackbar for a tracker that has no location to show. show() first
 * hides the map controls, the realtime countdown bar and the message bar. It then fills the
 * snackbar with translation keys for either the no-location case or the activating case. Each case
 * offers a secondary action that opens the restart tutorial.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.view.View
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerDetailsMapBinding

class InfoPanelDisplayDelegate(
    private val navigator: Navigator,
    private val binding: FragmentTrackerDetailsMapBinding,
    private val router: DashboardRouter?
) {

    private fun showDeviceActivatingInfo() {
        showSnackbarInfoActivating()
    }

    private fun showDeviceHasNoLocationInfo() {
        binding.snackbarView.run {
            titleTranslationKey = "tracker_no_location_title"
            subtitleTranslationKey = "tracker_curve_no_location_description"
            secondaryCTATranslationKey = "curve_how_to_restart_message"
            setOnSecondaryClick {
                // With a null router, the secondary action does nothing.
                router?.goToCurveRestartTutorial(navigator)
            }
            visibility = View.VISIBLE
        }
    }

    private fun showSnackbarInfoActivating() {
        binding.snackbarView.run {
            titleTranslationKey = "tracker_activating_title"
            subtitleTranslationKey = "tracker_curve_activating_description"
            secondaryCTATranslationKey = "tracker_how_to_restart"
            setOnSecondaryClick {
                router?.goToCurveRestartTutorial(navigator)
            }
            visibility = View.VISIBLE
        }
    }

    internal fun hide() {
        // Only hides the snackbar; the controls that show() hid are not restored here.
        binding.snackbarView.hide()
    }

    internal fun show(isDeviceActive: Boolean) {
        binding.mapControlsGroup.hide()
        binding.trackingRealtimeCountdownBar.hide()
        binding.messageBarView.hideWhileFadingOut()
        // An active device without a location gets the no-location text, and an inactive one is
        // treated as still activating.
        if (isDeviceActive) {
            showDeviceHasNoLocationInfo()
        } else {
            showDeviceActivatingInfo()
        }
    }
}
