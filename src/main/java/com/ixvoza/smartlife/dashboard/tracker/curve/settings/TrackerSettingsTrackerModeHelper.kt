/*
 * Binds the three tracking-mode radio buttons of a settings screen to TrackerMode values. It sets
 * their localised labels, shows a given mode as the checked button, enables or disables them, and
 * reports user choices through onModeChanged. The group's check listener fires for both
 * programmatic and user checks. Only checks made while a button is pressed reach the callback, so
 * updateTrackingModeUI can restore state without echoing it back. setupTrackingModes must be
 * called before the user interacts, or choices are not reported.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.settings

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerSettingsTrackingModesBinding
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import com.ixvoza.smartlife.translations.LocalisedStringV2
import android.widget.RadioGroup

class TrackerSettingsTrackerModeHelper(
    private val trackerSettingsFragment: FragmentTrackerSettingsTrackingModesBinding,
    private val getLocalisedString: LocalisedStringV2,
    private val onModeChanged: (TrackerMode) -> Unit
) {
    /**
     * These getters read the view from the binding on every access rather than caching it.
     */
    private val radioBtnTrackingModeEveryDay: AppCompatRadioButton
        get() = trackerSettingsFragment.radioBtnTrackingModeEveryDay

    private val radioBtnTrackingModePerformance: AppCompatRadioButton
        get() = trackerSettingsFragment.radioBtnTrackingModePerformance

    private val radioBtnTrackingModePowerSave: AppCompatRadioButton
        get() = trackerSettingsFragment.radioBtnTrackingModePowerSave

    private val radioGroupTrackerSettingsTrackingMode: RadioGroup
        get() = trackerSettingsFragment.radioGroupTrackerSettingsTrackingMode

    // True only when the user pressed a radio button, not when the check state was set programmatically
    private fun isChangedFromUI(): Boolean = radioBtnTrackingModePowerSave.isPressed
        || radioBtnTrackingModeEveryDay.isPressed
        || radioBtnTrackingModePerformance.isPressed

    internal fun disableTrackingModeSettings() {
        // Each child view of the group is passed to the shared disable extension, so any extra
        // child would be disabled too.
        radioGroupTrackerSettingsTrackingMode.children.forEach {
            it.disable()
        }
    }

    internal fun enableTrackingModeSettings() {
        radioGroupTrackerSettingsTrackingMode.children.forEach {
            it.enable()
        }
    }

    internal fun setupTrackingModes() {
        radioGroupTrackerSettingsTrackingMode.setOnCheckedChangeListener { _, checkedId ->
            val isPowerSave = checkedId == R.id.radioBtnTrackingModePowerSave
            val isPerformance = checkedId == R.id.radioBtnTrackingModePerformance

            val trackerMode = when {
                isPowerSave -> TrackerMode.POWER_SAVE
                isPerformance -> TrackerMode.PERFORMANCE
                else -> TrackerMode.EVERY_DAY
            }

            // Checking a button from updateTrackingModeUI also runs this listener, and this guard
            // keeps that path from calling onModeChanged.
            if (isChangedFromUI()) {
                onModeChanged(trackerMode)
            }
        }
    }

    internal fun setupUI() {
        radioBtnTrackingModePowerSave.text =
            getLocalisedString("tracker_settings_low_mode")
        radioBtnTrackingModeEveryDay.text =
            getLocalisedString("tracker_settings_mid_mode")
        radioBtnTrackingModePerformance.text =
            getLocalisedString("tracker_settings_high_mode")
    }

    internal fun updateTrackingModeUI(trackerMode: TrackerMode?) {
        // A null mode leaves the current check as it is; checking one button makes the RadioGroup
        // uncheck the others.
        when (trackerMode) {
            TrackerMode.PERFORMANCE -> radioBtnTrackingModePerformance.isChecked = true
            TrackerMode.POWER_SAVE -> radioBtnTrackingModePowerSave.isChecked = true
            TrackerMode.EVERY_DAY -> radioBtnTrackingModeEveryDay.isChecked = true
            else -> Unit
        }
        // Skips the check-change animation so the restored state shows at once.
        radioGroupTrackerSettingsTrackingMode.jumpDrawablesToCurrentState()
    }
}
