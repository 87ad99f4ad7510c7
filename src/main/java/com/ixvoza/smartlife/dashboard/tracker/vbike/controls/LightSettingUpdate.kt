package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

/**
 * Marks the light state of a loaded controls state as being set.
 */
internal val lightSettingUpdate = { updateIfLoaded: VBikeControls.State.Loaded ->
    updateIfLoaded.copy(light = ControlState.Setting)
}
