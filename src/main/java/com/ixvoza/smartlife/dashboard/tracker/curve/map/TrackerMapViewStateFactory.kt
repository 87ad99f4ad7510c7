/*
 * Merges nine separate tracker state snapshots into one TrackerMapViewModel.ViewState for the map
 * screen. createFrom calls one small mapper per screen section, each reading only the inputs it
 * needs, and adds two flags computed inline. All mappers but one are pure: pollingViewStateFrom
 * keeps the last interval in the factory, so results depend on the calls an instance has already
 * received.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel.DeviceActiveState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel.LiveTrackingModeViewState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel.LocationAccuracyInfoBarState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel.MapViewState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel.PollingViewState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel.RefreshLocationViewState
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel.TrackingModeViewState
import com.ixvoza.smartlife.dashboard.tracker.refresh.TrackerRefreshState
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.withUpdatedMode
import javax.inject.Inject

class TrackerMapViewStateFactory @Inject constructor() {

    /**
     * Interval from the previous call, null before the first one; it only decides
     * shouldUpdatePolling.
     */
    private var currentInterval: Long? = null

    /**
     * deviceEvent is the location event with the current tracking mode applied, or null without an
     * event. shouldUpdateMap is true when any of five inputs is an Update or Success, so a
     * MapTypeState.Change alone leaves it false and is signalled through mapViewState instead.
     */
    internal fun createFrom(
        refresh: TrackerRefreshState,
        location: TrackerLocationState,
        tracker: TrackerState,
        mapType: MapTypeState,
        accuracy: LocationAccuracyState,
        modeState: TrackerModeState,
        realtime: TrackerRealtimeState,
        petWalk: TrackerPetWalkState,
        indicator: TrackerIndicatorState
    ) = TrackerMapViewModel.ViewState(
        deviceEvent = location.event?.withUpdatedMode(modeState.mode),
        refreshLocationViewState = refreshLocationViewStateFrom(refresh),
        trackingModeViewState = trackingModeViewStateFrom(modeState),
        liveTrackingModeViewState = liveTrackingModeViewStateFrom(realtime, petWalk),
        pollingViewState = pollingViewStateFrom(location, realtime, petWalk),
        deviceActiveState = deviceActiveStateFrom(tracker, location),
        locationAccuracyInfoState = locationAccuracyInfoBarStateFrom(accuracy),
        mapViewState = mapViewStateFrom(mapType),
        shouldUpdateMap = location is TrackerLocationState.Update
                || refresh is TrackerRefreshState.Success
                || modeState is TrackerModeState.Success
                || realtime is TrackerRealtimeState.Success
                || petWalk is TrackerPetWalkState.Success,
        shouldShowNotificationIndicator = indicator is TrackerIndicatorState.Present
    )

    /**
     * Posted and Started both count as loading, so a refresh reads as loading from the moment it
     * is posted.
     */
    private fun refreshLocationViewStateFrom(
        refresh: TrackerRefreshState
    ) = RefreshLocationViewState(
        isLoading = refresh is TrackerRefreshState.Posted || refresh is TrackerRefreshState.Started,
    )

    private fun trackingModeViewStateFrom(
        modeState: TrackerModeState
    ) = TrackingModeViewState(
        isLoading = modeState is TrackerModeState.Loading,
        trackingMode = modeState.mode
    )

    /**
     * Realtime is checked first, so if both modes are On the view shows Realtime. Off still
     * reports loading while either mode is mid-request.
     */
    private fun liveTrackingModeViewStateFrom(
        realtime: TrackerRealtimeState,
        petWalk: TrackerPetWalkState
    ) = when {
        realtime.mode is TrackerRealtimeState.Mode.On -> {
            LiveTrackingModeViewState.On.Realtime(
                isLoading = realtime is TrackerRealtimeState.Loading,
                isActive = realtime.mode is TrackerRealtimeState.Mode.On.Active,
                // Falls back to 15 minutes when no countdown is available
                secondsLeft = (realtime.mode as? TrackerRealtimeState.Mode.On.Active)?.secondsLeft
                    ?: TrackerMapViewModel.COUNTDOWN_15_MINUTES_IN_SECONDS
            )
        }
        // startedAt is null unless the walk is Active, for example while it is still activating.
        petWalk.mode is TrackerPetWalkState.Mode.On -> {
            LiveTrackingModeViewState.On.PetWalk(
                isLoading = petWalk is TrackerPetWalkState.Loading,
                isActive = petWalk.mode is TrackerPetWalkState.Mode.On.Active,
                startedAt = (petWalk.mode as? TrackerPetWalkState.Mode.On.Active)?.startedAt?.time
            )
        }
        else -> {
            LiveTrackingModeViewState.Off(
                isLoading = realtime is TrackerRealtimeState.Loading
                        || petWalk is TrackerPetWalkState.Loading
            )
        }
    }

    /**
     * Example: location known, realtime off, pet walk Active gives the 60-second interval but a 0
     * delay, because only an activating walk shortens the interval.
     */
    private fun pollingViewStateFrom(
        location: TrackerLocationState,
        realtime: TrackerRealtimeState,
        petWalk: TrackerPetWalkState
    ): PollingViewState {
        // Poll more often until a location is known, while realtime is on or a pet walk is starting
        val interval = when {
            !location.hasLocation() ||
                    realtime.mode is TrackerRealtimeState.Mode.On.Activating ||
                    realtime.mode is TrackerRealtimeState.Mode.On.Active ||
                    petWalk.mode is TrackerPetWalkState.Mode.On.Activating -> {
                TrackerMapViewModel.POLLING_INTERVAL_5_SECONDS
            }
            else -> TrackerMapViewModel.POLLING_INTERVAL_60_SECONDS
        }
        // The first matching case wins, so with no location the delay is 0 even while realtime is
        // activating.
        val delay = when {
            !location.hasLocation() -> TrackerMapViewModel.POLLING_DELAY_0_SECONDS
            realtime.mode is TrackerRealtimeState.Mode.On.Activating -> TrackerMapViewModel.POLLING_DELAY_10_SECONDS
            realtime.mode is TrackerRealtimeState.Mode.On.Active -> TrackerMapViewModel.POLLING_DELAY_0_SECONDS
            petWalk.mode is TrackerPetWalkState.Mode.On.Activating -> TrackerMapViewModel.POLLING_DELAY_10_SECONDS
            petWalk.mode is TrackerPetWalkState.Mode.On.Active -> TrackerMapViewModel.POLLING_DELAY_0_SECONDS
            else -> TrackerMapViewModel.POLLING_DELAY_60_SECONDS
        }
        // True on the first call and whenever the interval differs from the last one: calls
        // producing 5, 5 and 60 seconds yield true, false, true. A change in delay alone never
        // sets it.
        val intervalChanged = currentInterval == null || currentInterval != interval
        return PollingViewState(
            interval = interval,
            delay = delay,
            shouldUpdatePolling = intervalChanged,
        ).apply {
            currentInterval = interval
        }
    }

    /**
     * isActiveAndHasLocation needs both an active tracker and an event with a location;
     * initialState is true only for TrackerState.Initial.
     */
    private fun deviceActiveStateFrom(
        tracker: TrackerState,
        location: TrackerLocationState
    ): DeviceActiveState {
        return DeviceActiveState(
            isActiveAndHasLocation = tracker.isActive && location.hasLocation(),
            isDeviceActive = tracker.isActive,
            initialState = tracker is TrackerState.Initial
        )
    }

    private fun locationAccuracyInfoBarStateFrom(
        accuracy: LocationAccuracyState
    ) = LocationAccuracyInfoBarState(
        isLowAccuracyBarShown = accuracy is LocationAccuracyState.Low
    )

    /**
     * shouldUpdateType is true only for a Change, so the type is reapplied just when it was
     * switched.
     */
    private fun mapViewStateFrom(
        mapType: MapTypeState
    ) = MapViewState(
        mapType = mapType.type,
        shouldUpdateType = mapType is MapTypeState.Change
    )

    /**
     * A missing event counts as having no location, which selects the 5-second interval and zero
     * delay above.
     */
    private fun TrackerLocationState.hasLocation() = event?.hasLocation() ?: false
}
