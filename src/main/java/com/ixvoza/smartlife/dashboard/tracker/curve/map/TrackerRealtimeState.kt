/*
 * Turns a DeviceEvent into a realtime tracking mode and wraps that mode in request-status states.
 * Mode.from maps each tracking state to Off, On.Activating or On.Active with the seconds
 * remaining. Idle, Loading, Success and Failure each carry that mode.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LiveTrackingState

sealed class TrackerRealtimeState(open val mode: Mode) {

    sealed class Mode {
        object Off : Mode()

        sealed class On : Mode() {
            object Activating : On()

            data class Active(val secondsLeft: Long) : On()
        }

        companion object {
            fun from(event: DeviceEvent): Mode {
                // Length of the realtime window; remaining time is measured against it.
                val activateLiveTrackingInSeconds = 900L
                val liveTrackingState = event.liveTrackingState
                return when {
                    liveTrackingState is LiveTrackingState.Off -> Off

                    // Checked before the Activating and Active branches, so an On state of any
                    // other type maps to Off.
                    liveTrackingState is LiveTrackingState.On &&
                        liveTrackingState.type != LiveTrackingState.LiveTrackingType.REALTIME
                        -> Off

                    liveTrackingState is LiveTrackingState.On.Activating
                        -> On.Activating

                    liveTrackingState is LiveTrackingState.On.Active
                        -> On.Active(activateLiveTrackingInSeconds - (event.liveTrackingPassedInSeconds ?: 0L))

                    else -> Off
                }
            }
        }
    }

    data class Idle(override val mode: Mode) : TrackerRealtimeState(mode)

    data class Loading(override val mode: Mode) : TrackerRealtimeState(mode)

    data class Success(override val mode: Mode) : TrackerRealtimeState(mode)

    data class Failure(override val mode: Mode) : TrackerRealtimeState(mode)
}
