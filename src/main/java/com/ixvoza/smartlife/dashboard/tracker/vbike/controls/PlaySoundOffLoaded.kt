/*
 * Returns a copy of the loaded state with the sound control set to Off.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

internal fun playSoundOffLoaded(loaded: VBikeControls.State.Loaded): VBikeControls.State.Loaded =
    loaded.copy(ControlState.Off)
