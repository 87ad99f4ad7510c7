package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import java.util.Date
import java.util.concurrent.TimeUnit
import org.threeten.bp.Clock

const val VBIKE_CONTROLS_TAG = "VBikeControls"

const val NETWORK_POLL_ERROR_RETRY_DELAY = 5000L

const val FIRE_AND_FORGET_MINIMUM_UX_DURATION_MILLIS = 2000L

fun DeviceEvent.createControlsState(playSoundState: ControlState): VBikeControls.State.Loaded {
    val now = Date(Clock.systemDefaultZone().millis())
    val securityModeWaiting = isWaitingForDesired(metadataReported?.alarmModeTimestamp, metadataDesired?.alarmModeTimestamp, now)
    // While a desired change is pending, its control shows Setting rather than the reported state.
    val lightControlState = if (isWaitingForDesired(metadataReported?.lightPowerTimestamp, metadataDesired?.lightPowerTimestamp, now))
        ControlState.Setting else toLightControlState()
    val securityModeControlState = if (securityModeWaiting) ControlState.Setting else toSecurityModeControlState()
    val soundControlState = toSoundControlState(playSoundState)
    val lightAttached = DeviceEvent.LightStatus.ATTACHED == lightState
    return VBikeControls.State.Loaded(soundControlState, lightControlState, securityModeControlState, false, lightAttached)
}

// A desired value newer than the reported one counts as pending for up to 60 seconds.
fun isWaitingForDesired(reportedTimestamp: Date?, desiredTimestamp: Date?, now: Date): Boolean {
    // A missing timestamp on either side never counts as pending.
    if (desiredTimestamp == null || reportedTimestamp == null) return false
    val isDesiredNewer = desiredTimestamp.time > reportedTimestamp.time
    // toSeconds truncates: desired at 10,000 ms and now at 69,999 ms gives 59 s, still pending; at
    // 70,000 ms it gives 60 s and stops.
    return isDesiredNewer && TimeUnit.MILLISECONDS.toSeconds(now.time - desiredTimestamp.time) < 60L
}
