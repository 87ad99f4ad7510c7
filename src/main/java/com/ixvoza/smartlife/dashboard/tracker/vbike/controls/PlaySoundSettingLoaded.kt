/*
 * Returns a copy of the loaded state with the sound control set to Setting.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

internal fun playSoundSettingLoaded(loaded: VBikeControls.State.Loaded): VBikeControls.State.Loaded =
    loaded.copy(ControlState.Setting)
