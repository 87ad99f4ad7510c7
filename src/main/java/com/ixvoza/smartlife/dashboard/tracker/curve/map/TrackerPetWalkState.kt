/*
 * Models the pet-walk tracking screen as a load status (Idle, Loading, Success or Failure), each
 * carrying a Mode that says whether a pet-walk live tracking session is off, activating or active.
 * Mode.from rebuilds that mode from each DeviceEvent.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LiveTrackingState
import java.util.Date
import org.threeten.bp.Duration

internal sealed class TrackerPetWalkState(open val mode: Mode) {

    sealed class Mode {

        companion object {

            /**
             * Order matters: Off is checked first, then any On state whose type is not PETWALK
             * becomes InActive, so the Activating and Active branches only ever match pet walks.
             * Active keeps the event's start time, which may be null. Any other state falls back
             * to InActive.
             */
            fun from(event: DeviceEvent): Mode {
                val liveTrackingState = event.liveTrackingState
                return when {
                    liveTrackingState is LiveTrackingState.Off -> {
                        Off.InActive
                    }
                    // Live tracking started for anything other than a pet walk counts as inactive
                    liveTrackingState is LiveTrackingState.On &&
                            liveTrackingState.type != LiveTrackingState.LiveTrackingType.PETWALK -> {
                        Off.InActive
                    }
                    liveTrackingState is LiveTrackingState.On.Activating -> {
                        On.Activating
                    }
                    liveTrackingState is LiveTrackingState.On.Active -> {
                        On.Active(
                            event.liveTrackingStartedAt
                        )
                    }
                    else -> {
                        Off.InActive
                    }
                }
            }
        }

        sealed class On : Mode() {
            object Activating : On()
            data class Active(val startedAt: Date?) : On()
        }

        sealed class Off : Mode() {
            object InActive : Off()
            /**
             * Mode.from never returns Stopped.
             */
            data class Stopped(val duration: Duration?) : Off()
        }
    }

    data class Idle(override val mode: Mode) : TrackerPetWalkState(mode)
    data class Loading(override val mode: Mode) : TrackerPetWalkState(mode)
    data class Success(override val mode: Mode) : TrackerPetWalkState(mode)
    data class Failure(override val mode: Mode) : TrackerPetWalkState(mode)
}
