/*
 * Turns one snapshot of the tracker's sub-states into the list of one-off view events the map
 * screen should act on. createFrom first checks for a switched-off tracker and for the feature
 * intro dialog. It then adds at most one status event from a prioritised chain, and finally at
 * most one accuracy snackbar, in that order. Walk durations become localised hours-and-minutes
 * text.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.padWithZeros
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.FeatureState
import com.ixvoza.smartlife.dashboard.tracker.refresh.TrackerRefreshState
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Duration

class TrackerMapViewEventFactory @Inject constructor(private val localisedString: LocalisedStringV2) {

  /**
   * Returns an empty list when no condition matches; events stay in the order they were added.
   */
  internal fun createFrom(
    tracker: TrackerState,
    feature: FeatureState,
    refresh: TrackerRefreshState,
    location: TrackerLocationState,
    accuracy: LocationAccuracyState,
    modeState: TrackerModeState,
    realtime: TrackerRealtimeState,
    petWalk: TrackerPetWalkState
  ): List<TrackerMapViewModel.ViewEvent> {
    val events = mutableListOf<TrackerMapViewModel.ViewEvent>()

    if (tracker is TrackerState.SwitchedOff) {
      events.add(TrackerMapViewModel.ViewEvent.DeviceSwitchedToOffline)
    }

    if (isActiveAndHasLocation(tracker, location) && feature is FeatureState.Available) {
      events.add(TrackerMapViewModel.ViewEvent.ShowFeatureIntroDialog)
    }

    when {
      // Only the first matching branch adds an event, so a refresh failure hides any location
      // failure or end-of-walk dialog, and the final non-idle refresh branch is reached only when
      // nothing above it matches.
      refresh is TrackerRefreshState.Failure -> events.add(TrackerMapViewModel.ViewEvent.RequestLocationFailure(refresh.errorType))
      location is TrackerLocationState.Failure -> events.add(TrackerMapViewModel.ViewEvent.LocationUpdateFailure(location.errorType))
      location is TrackerLocationState.ActionFailed -> events.add(TrackerMapViewModel.ViewEvent.CoordinateWarning)
      location is TrackerLocationState.Update && location.event?.location?.coordinate != null ->
        events.add(TrackerMapViewModel.ViewEvent.CoordinateHideSnackBar)
      // A null event also counts as having no coordinate, so an Update without an event shows the
      // activating panel.
      location is TrackerLocationState.Update && location.event?.location?.coordinate == null ->
        events.add(TrackerMapViewModel.ViewEvent.ShowActivatingInfoPanel(tracker.isActive))
      modeState is TrackerModeState.Failure -> events.add(TrackerMapViewModel.ViewEvent.TrackingModeUpdateFailure())
      realtime is TrackerRealtimeState.Failure -> events.add(TrackerMapViewModel.ViewEvent.ShowGenericError)
      petWalk is TrackerPetWalkState.Failure -> events.add(TrackerMapViewModel.ViewEvent.ShowGenericError)
      // If the stopped walk has no duration, nothing is added, and the later refresh branch is
      // still skipped because this branch already matched.
      petWalk.mode is TrackerPetWalkState.Mode.Off.Stopped -> {
        (petWalk.mode as TrackerPetWalkState.Mode.Off.Stopped).duration?.let { duration ->
          toHoursAndMinuteString(duration)?.let { formattedDuration ->
            events.add(TrackerMapViewModel.ViewEvent.ShowEndOfPetWalkDialog(formattedDuration))
          }
        }
      }
      refresh !is TrackerRefreshState.Idle -> events.add(TrackerMapViewModel.ViewEvent.CoordinateHideSnackBar)
    }

    // Checked apart from the chain above, so an accuracy snackbar can accompany any status event;
    // other accuracy states add nothing.
    when (accuracy) {
      LocationAccuracyState.Change.ToLow -> events.add(TrackerMapViewModel.ViewEvent.ShowLowAccuracySnackbar)
      LocationAccuracyState.Change.ToHigh -> events.add(TrackerMapViewModel.ViewEvent.ShowHighAccuracySnackbar)
      else -> Unit
    }

    return events
  }

  /**
   * A null location event counts as having no location.
   */
  private fun isActiveAndHasLocation(tracker: TrackerState, location: TrackerLocationState) =
    tracker.isActive && (location.event?.hasLocation() ?: false)

  /**
   * For 2h15m, toHours gives 2 and toMinutes gives 135, so "<mins>" gets 135 - 2*60 = 15, passed
   * through padWithZeros.
   */
  private fun toHoursAndMinuteString(duration: Duration) = duration.getDurationString(localisedString, "insights_ride_duration_condensed")

  // Fills the "<hours>" and "<mins>" placeholders; minutes are the remainder after whole hours.
  private fun Duration.getDurationString(getLocalisedString: LocalisedStringV2, key: String): String =
    getLocalisedString.invoke(
      key,
      CopyTextReplacement("<hours>", toHours().toString()),
      CopyTextReplacement("<mins>", (toMinutes() - toHours() * TimeUnit.HOURS.toMinutes(1L)).padWithZeros())
    )
}
