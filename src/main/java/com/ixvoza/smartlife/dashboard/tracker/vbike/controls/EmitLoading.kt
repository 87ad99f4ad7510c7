/*
 * Emits a Loading state carrying the current play-sound state value to the given collector.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun VBikeControls.emitLoading(collector: FlowCollector<in VBikeControls.State>) {
    collector.emit(VBikeControls.State.Loading(playSoundState.value))
}
