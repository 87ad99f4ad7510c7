/*
 * Reacts to play-sound events by writing into the controls' shared emitters: completion events
 * reset the play-sound state to Off.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundEvent

import kotlinx.coroutines.flow.FlowCollector

internal class PlaySoundCollector(private val controls: VBikeControls) : FlowCollector<PlaySoundEvent> {

    override suspend fun emit(value: PlaySoundEvent) {
        if (value.isCompletionEvent()) {
            controls.playSoundState.emit(ControlState.Off)
        }
        // This check is separate from the completion check, so one event can trigger both emits.
        if (value is PlaySoundEvent.PlaySoundRequestFailed) {
            controls.errorEventsEmitter.emit(VBikeControls.ErrorEvent.PlaySoundError)
        }
    }
}
