/*
 * Turns the sound-play and pet-walk states into one-shot events for the tracker annotation bottom
 * sheet.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundState
import javax.inject.Inject

internal class TrackerAnnotationBottomSheetViewEventFactory @Inject constructor() {

    internal fun create(
            playState: PlaySoundState,
            petWalk: TrackerPetWalkState
    ): List<TrackerAnnotationBottomSheetViewModel.ViewEvent> {
        // The list is empty when no condition holds; when both hold, the start event comes before
        // the error event.
        return mutableListOf<TrackerAnnotationBottomSheetViewModel.ViewEvent>().also {
            if (petWalk is TrackerPetWalkState.Success) {
                it.add(TrackerAnnotationBottomSheetViewModel.ViewEvent.PetWalk.Start)
            }
            // Either failure, or both together, adds one generic error rather than one per source.
            if (petWalk is TrackerPetWalkState.Failure || playState is PlaySoundState.Failure) {
                it.add(TrackerAnnotationBottomSheetViewModel.ViewEvent.Error.Generic)
            }
        }
    }
}
