/*
 * Switches the map screen's tracking controls between normal mode and the two live-tracking modes
 * (realtime and pet walk), based on each view state passed to updateTrackingState. In the Off
 * state it shows the refresh and mode buttons, styles the mode button by power status and hides
 * both countdown bars. The Realtime and PetWalk states remove the buttons and show only the
 * matching countdown bar. The delegate passes itself to the bars as their countdown listener, so a
 * stop reported by a bar becomes a stop request to the view model for that live-tracking type. It
 * keeps no state of its own, and each call redraws from the given view state.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.setBackgroundTintColor
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerDetailsMapBinding
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LiveTrackingState
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class TrackingModeDisplayDelegate(
    private val binding: FragmentTrackerDetailsMapBinding,
    private val mapViewModel: TrackerMapViewModel
) : OnRealtimeCountdownListener, OnPetWalkCountdownListener {

    /**
     * Used only by the live modes, each of which then shows exactly one countdown bar in place of
     * these buttons.
     */
    private fun hideNormalTracking() {
        binding.refreshButton.gone()
        binding.trackingModeButton.gone()
    }

    /**
     * This also brings back the refresh and mode buttons that hideNormalTracking removed, so the
     * Off state always starts from visible buttons.
     */
    private fun hideLiveTracking() {
        binding.trackingRealtimeCountdownBar.hide()
        binding.trackingPetWalkCountdownBar.hide()
        binding.refreshButton.show()
        binding.trackingModeButton.show()
    }

    /**
     * Order matters: the buttons are made visible first and then styled. The pet walk bar is told
     * it was stopped externally because the Off state replaces it without the bar's own stop
     * action.
     */
    private fun updateNormalTrackingMode(viewState: TrackerMapViewModel.ViewState) {
        hideLiveTracking()
        updateTrackingModeButton(viewState.deviceEvent)
        updateTrackingModeButtonProgress(viewState)
        updateTrackingModeButtonLabels(viewState.trackingModeViewState.trackingMode)
        binding.trackingPetWalkCountdownBar.onStoppedExternally()
    }

    /**
     * A null event is treated like OFF or SLEEP: the button is disabled and tinted colorShade4.
     * Only ON enables it and tints it colorShade1.
     */
    private fun updateTrackingModeButton(event: DeviceEvent?) {
        binding.trackingModeButton.run {
            show()
            when (event?.powerStatus) {
                DeviceEvent.PowerStatus.ON -> {
                    enable()
                    setBackgroundTintColor(binding.root.context.getThemedColor(R.attr.colorShade1))
                }
                DeviceEvent.PowerStatus.OFF, DeviceEvent.PowerStatus.SLEEP, null -> {
                    disable()
                    setBackgroundTintColor(binding.root.context.getThemedColor(R.attr.colorShade4))
                }
            }
        }
    }

    /**
     * A null mode falls back to TrackerMode.default(). The strings are localization keys that the
     * button resolves, not display text.
     */
    private fun updateTrackingModeButtonLabels(trackerMode: TrackerMode?) {
        val text = when (trackerMode ?: TrackerMode.default()) {
            TrackerMode.POWER_SAVE -> "tracker_mode_button_power_saving"
            TrackerMode.EVERY_DAY -> "tracker_mode_button_everyday"
            TrackerMode.PERFORMANCE -> "tracker_mode_button_performance"
        }

        binding.trackingModeButton.setLocalizedSubtitleTextWithKey(text)
    }

    /**
     * The spinner shows while either request is loading. For example, normal loading false and
     * live loading true still leaves it visible.
     */
    private fun updateTrackingModeButtonProgress(viewState: TrackerMapViewModel.ViewState) {
        binding.trackingModeButton.setProgressVisible(
            viewState.trackingModeViewState.isLoading || viewState.liveTrackingModeViewState.isLoading)
    }

    /**
     * Battery level comes from the latest device event and can be null. The pet walk bar is set to
     * gone so that only the realtime bar remains.
     */
    private fun updateRealtimeTracking(liveTrackingViewState: TrackerMapViewModel.LiveTrackingModeViewState.On.Realtime, batteryPercentage: Int?) {
        binding.trackingModeButton.setLocalizedSubtitleTextWithKey("tracker_mode_button_realtime_tracking")
        hideNormalTracking()
        binding.trackingPetWalkCountdownBar.gone()
        binding.trackingRealtimeCountdownBar.run {
            show()
            update(
                isRealtimeActive = liveTrackingViewState.isActive,
                countDownTimeInSeconds = liveTrackingViewState.secondsLeft,
                batteryLevel = batteryPercentage,
                onCountDownListener = this@TrackingModeDisplayDelegate
            )
        }
    }

    /**
     * Unlike realtime, this bar is driven by the start time rather than by the seconds left.
     */
    private fun updatePetWalkTracking(liveTrackingViewState: TrackerMapViewModel.LiveTrackingModeViewState.On.PetWalk) {
        hideNormalTracking()
        binding.trackingRealtimeCountdownBar.gone()
        binding.trackingPetWalkCountdownBar.run {
            show()
            update(
                isPetWalkActive = liveTrackingViewState.isActive,
                startedAt = liveTrackingViewState.startedAt,
                onCountDownListener = this@TrackingModeDisplayDelegate
            )
        }
    }

    /**
     * Called by the pet walk bar when it stops, and turned into a PETWALK stop request so that the
     * view model ends the session.
     */
    override fun onPetWalkStopped() {
        mapViewModel.stopLiveTracking(type = LiveTrackingState.LiveTrackingType.PETWALK)
    }

    override fun onRealtimeStopped() {
        mapViewModel.stopLiveTracking(type = LiveTrackingState.LiveTrackingType.REALTIME)
    }

    /**
     * Each branch fully redraws the controls for its state, so calls can arrive in any order.
     */
    internal fun updateTrackingState(viewState: TrackerMapViewModel.ViewState) {
        when (val liveTrackingModeViewState = viewState.liveTrackingModeViewState) {
            is TrackerMapViewModel.LiveTrackingModeViewState.Off -> {
                updateNormalTrackingMode(viewState)
            }
            is TrackerMapViewModel.LiveTrackingModeViewState.On.Realtime -> {
                val batteryPercentage = viewState.deviceEvent?.batteryPercentage
                updateRealtimeTracking(liveTrackingModeViewState, batteryPercentage)
            }
            is TrackerMapViewModel.LiveTrackingModeViewState.On.PetWalk -> {
                updatePetWalkTracking(liveTrackingModeViewState)
            }
        }
    }
}
