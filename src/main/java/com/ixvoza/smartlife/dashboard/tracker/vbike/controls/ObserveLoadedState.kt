package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent

/**
 * Unchecked cast: any other result type throws ClassCastException here.
 */
internal suspend fun observeLoadedState(event: DeviceEvent, state: ControlState): VBikeControls.State =
    event.createControlsState(state) as VBikeControls.State
