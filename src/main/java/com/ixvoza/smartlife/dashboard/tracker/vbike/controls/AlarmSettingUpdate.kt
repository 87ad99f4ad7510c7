package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

/**
 * Marks the alarm state of a loaded controls state as being set.
 */
internal val alarmSettingUpdate: (VBikeControls.State.Loaded) -> VBikeControls.State.Loaded =
    { updateIfLoaded: VBikeControls.State.Loaded ->
        updateIfLoaded.copy(alarmMode = ControlState.Setting)
    }
