/*
 * Declares the chat audio playback contract: suspending source setup and preparation, play and
 * pause control, progress readings, and callbacks for when playback is prepared or completed.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio

interface SmartlifeAudioPlayer {
    var onPrepared: (SmartlifeAudioPlayer) -> Unit
    var onCompleted: (SmartlifeAudioPlayer) -> Unit
    val isPlaying: Boolean
    suspend fun setDataSource(url: String)
    fun start()
    val duration: Int
    val progressPercentage: Int
    val progressMilliseconds: Long
    fun pause()
    suspend fun prepare()
    fun seekTo(positionInSeconds: Long)
    fun release()
}
