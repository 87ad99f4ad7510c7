/*
 * Three playback states: not playing, playing, or failed.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

sealed class PlaySoundState {

    object NotPlaying : PlaySoundState()
    object Playing : PlaySoundState()
    object Failure : PlaySoundState()
}
