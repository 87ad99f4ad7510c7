/*
 * Card view that runs a one-minute voice message recorder and playback panel from a single state
 * property. Assigning state calls updateUI. updateUI switches between the recording group and the
 * playback group. It also starts or cancels a 60-second countdown that fills the circular progress
 * and the remaining-seconds label, and it swaps the playback button between its play and pause
 * handlers. When the countdown finishes it sets Completed itself. The host passes in the playback
 * duration and progress, and receives seeks through onSeek once the user releases the seekbar.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.customviews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.VoiceMessageRecorderViewBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The seekbar and the circular progress use a 0 to 100 scale. COUNTER_TICK is the countdown
 * interval in milliseconds.
 */
private const val PERCENT = 100
private const val COUNTER_TICK = 1000L

private const val ONE_MINUTE = "1:00"

/**
 * Thresholds in whole seconds, used by toTimerLabel.
 */
private const val SIXTY_SECONDS = 60L
private const val TEN_SECONDS = 10L

class VoiceMessageRecorderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    CardView(context, attributeSet) {

    /**
     * Each state maps to one setter in updateUI. Paused and Playing only swap the playback button,
     * so they leave the countdown and group visibility as they were.
     */
    sealed class RecordingState {
        object Idle : RecordingState()
        object Recording : RecordingState()
        object Paused : RecordingState()
        object Playing : RecordingState()
        object Completed : RecordingState()
        object PlaybackComplete : RecordingState()
    }


    /**
     * True while the user drags the seekbar, so updatePlaybackProgress does not move the thumb
     * under their finger.
     */
    private val userTriggeredProgress = AtomicBoolean(false)
    private val idleStateTranslationKey = "kidswatch_chat_voice_recording_tap_to_record_label"
    /**
     * Playback length in whole seconds, set by updatePlaybackDurationLabel. currentPosition uses
     * the same unit and is derived from seekbar progress.
     */
    private var duration: Long = 0
    var currentPosition: Long = 0

    /**
     * updateUI runs before field is assigned, so while it runs, state still holds the previous
     * value.
     */
    var state: RecordingState = RecordingState.Idle
        set(value) {
            updateUI(value)
            field = value
        }
    /**
     * Assigning a handler also resets both progress displays and rewires the playback button to
     * the current onPlaybackButtonClick.
     */
    var onDeleteButtonClick: (View) -> Unit = {}
        set(value) {
            field = value
            resetPlaybackControls()
            resetRecordingControls()
            binding.deleteRecordingButton.setOnClickListener(field)
        }
    /**
     * These two have no setter logic. They are attached only when setPausedState or
     * setPlayingState runs, so a new value takes effect at the next such call.
     */
    var onPlaybackButtonClick: (View) -> Unit = {}
    var onPauseButtonClick: (View) -> Unit = {}
    var onSendButtonClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.sendVoiceMessageButton.setOnClickListener(field)
        }
    var onRecordButtonClick: (View) -> Unit = {}
        set(value) {
            field = value
            binding.recordButton.setOnClickListener(field)
        }

    private lateinit var binding: VoiceMessageRecorderViewBinding
    var onSeek: (View?, Long) -> Unit = { _, _ -> }

    /**
     * Runs for 60000 ms with one tick per second, and start restarts it from the full minute.
     * Example: at 45000 ms left the label reads 0:45 and progress is (60000 - 45000) / 60000 * 100
     * = 25.
     */
    private val countDown = object : CountDownTimer(60000, COUNTER_TICK) {
        override fun onTick(msUntilFinished: Long) {
            val secondsRemaining = msUntilFinished / 1000
            updateRecordingProgress(calculatePercentageDifference(msUntilFinished))
            binding.audioRecordingLabel.text = secondsRemaining.toTimerLabel()
        }

        // Ending the minute moves the view to Completed, which shows the playback controls.
        override fun onFinish() {
            state = RecordingState.Completed
        }

        private fun calculatePercentageDifference(msUntilFinished: Long): Float {
            return ((60000f - msUntilFinished) / 60000f) * PERCENT
        }

    }

    init {
        inflate(context, R.layout.voice_message_recorder_view, this)
        binding = VoiceMessageRecorderViewBinding.bind(this)

        binding.playbackSeekbar
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, user: Boolean) {
                    // Maps 0..100 progress to seconds: with duration 30, progress 50 gives 15.
                    // This also runs when progress is set in code, not only on drags.
                    currentPosition = (progress.toFloat() * duration / PERCENT).toLong()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    userTriggeredProgress.set(true)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // The seek is reported only on release, with the last computed position,
                    // before outside updates may move the thumb again.
                    onSeek(seekBar, currentPosition)
                    userTriggeredProgress.set(false)
                }

            })
    }

    private fun resetPlaybackControls() {
        updatePlaybackProgress(0)
        binding.playbackSeekbar.progress = 0
        setPausedState()
    }

    fun reset() {
        state = RecordingState.Idle
    }

    private fun resetRecordingControls() {
        updateRecordingProgress(0f)
        binding.recordButton.setImageResource(R.drawable.idle_state_record_audio_button)
    }

    private fun setCompletedState() {
        countDown.cancel()
        resetPlaybackControls()
        resetRecordingControls()
        // isInvisible keeps the recording group's layout space while the playback group is shown.
        binding.recordingCircularProgress.isVisible = false
        binding.recordingStateGroup.isInvisible = true
        binding.playbackStateGroup.isVisible = true
    }

    /**
     * Cancels any running countdown, clears both positions and restores the tap-to-record label in
     * place of the countdown text.
     */
    private fun setIdleState() {
        countDown.cancel()
        binding.recordingStateGroup.isVisible = true
        binding.playbackStateGroup.isInvisible = true

        binding.audioRecordingLabel.isVisible = true
        this.currentPosition = 0
        updatePlaybackProgress(0)
        updateRecordingProgress(0f)
        binding.recordingCircularProgress.isVisible = false
        binding.recordingIndicator.isVisible = false
        binding.recordButton.setImageResource(R.drawable.idle_state_record_audio_button)
        binding.audioRecordingLabel.setTranslationKey(idleStateTranslationKey)
        binding.sendVoiceMessageButton
            .setTranslationKey("web_activity_screen_chat_send_button")
    }

    private fun setPausedState() {
        binding.recordingPlaybackButton.setImageResource(R.drawable.play_audio_record_button)
        binding.recordingPlaybackButton.setOnClickListener(onPlaybackButtonClick)
    }

    private fun setPlaybackCompletedState() {
        this.currentPosition = 0
        binding.playbackSeekbar.progress = 0
        updatePlaybackProgress(0)
        setPausedState()
    }

    private fun setPlayingState() {
        binding.recordingPlaybackButton.setImageResource(R.drawable.pause_audio_record_button)
        binding.recordingPlaybackButton.setOnClickListener(onPauseButtonClick)
    }

    private fun setRecordingState() {
        binding.recordingCircularProgress.isVisible = true
        binding.recordingIndicator.isVisible = true
        binding.recordButton.setImageResource(R.drawable.recording_state_record_voice_message_button)
        countDown.start()
    }

    private fun Long.toTimerLabel(): String {
        // Formats whole seconds as m:ss up to one minute: 7 gives 0:07, 42 gives 0:42, and 60 or
        // more gives 1:00.
        return if (this >= SIXTY_SECONDS) ONE_MINUTE else if (this < TEN_SECONDS) "0:0$this" else "0:$this"
    }

    private fun updateRecordingProgress(percentageDifference: Float) {
        binding.recordingCircularProgress.progress = percentageDifference
        binding.recordingCircularProgress.animateProgress()
    }

    private fun updateUI(value: RecordingState) {
        when (value) {
            RecordingState.Completed -> setCompletedState()
            RecordingState.Idle -> setIdleState()
            RecordingState.Recording -> setRecordingState()
            RecordingState.Paused -> setPausedState()
            RecordingState.Playing -> setPlayingState()
            RecordingState.PlaybackComplete -> setPlaybackCompletedState()
        }
    }

    fun updatePlaybackDurationLabel(durationInMilli: Int) {
        // Integer division drops the remainder: 5400 ms gives 5 seconds, shown as 0:05.
        this.duration = (durationInMilli / 1000).toLong()
        binding.endSeekbarLabel.text = duration.toTimerLabel()
    }

    fun updatePlaybackProgress(progress: Int) {
        // The label uses currentPosition, not the progress argument, so it shows the position from
        // the seekbar's last change.
        binding.startSeekbarLabel.text = currentPosition.toTimerLabel()

        if (!userTriggeredProgress.get()){
            binding.playbackSeekbar.progress = progress
        }
    }

    // Java-style setters, as the callers use them.
    @JvmName("setStateCompat") fun setState(value: RecordingState) { state = value }
    /**
     * Explicit JVM names avoid clashing with the setters Kotlin already generates for these
     * properties.
     */
    @JvmName("setOnRecordButtonClickCompat") fun setOnRecordButtonClick(value: (View) -> Unit) { onRecordButtonClick = value }
}
