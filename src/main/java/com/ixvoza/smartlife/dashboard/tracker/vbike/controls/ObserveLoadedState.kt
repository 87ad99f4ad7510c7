package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent

/**
 * The result is always a VBikeControls.State.Loaded.
 */
internal suspend fun observeLoadedState(event: DeviceEvent, state: ControlState): VBikeControls.State =
    event.createControlsState(state)
