/*
 * Combines a media button and a timeline into one player control. Duration, position and the
 * user-seek callback are passed on to the inner timeline, and the media state is passed on to the
 * button. Duration and position are read back from the timeline, so its capping of position at
 * duration shows through here. isPlaying and isLoading depend only on the locally held
 * buttonState.
 */
package com.ixvoza.smartlife.designsystem.components.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton.MediaState
import com.ixvoza.smartlife.designsystem.databinding.ViewTimelinePlayerBinding

class SmartLifeTimelinePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTimelinePlayerBinding =
        ViewTimelinePlayerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The backing field is written, but the getter always returns the timeline's value.
     */
    var durationMs: Long = 0
        get() = binding.timeline.durationMs
        set(value) {
            field = value
            binding.timeline.durationMs = value
        }

    /**
     * Reads back the timeline's stored value: with a duration of 60000, setting 75000 reads back
     * as 60000.
     */
    var positionMs: Long = 0
        get() = binding.timeline.positionMs
        set(value) {
            field = value
            binding.timeline.positionMs = value
        }

    var buttonState: MediaState = MediaState.PLAY
        set(value) {
            field = value
            binding.mediaButton.setState(value)
        }

    /**
     * True only while the button is in the PAUSE state.
     */
    val isPlaying: Boolean
        get() = buttonState == MediaState.PAUSE

    val isLoading: Boolean
        get() = buttonState == MediaState.LOADING

    var onPositionChangedByUser: (Long) -> Unit = {}
        set(value) {
            field = value
            binding.timeline.onPositionChangedByUser = value
        }

    var onMediaButtonClicked: (View) -> Unit = {}
        set(value) {
            field = value
            // Each assignment replaces the button's click listener with one that calls the new
            // lambda.
            binding.mediaButton.setOnClickListener { value(it) }
        }

    // Java-style accessors, as the callers use them.
    @JvmName("setDurationMsCompat") fun setDurationMs(value: Long) { durationMs = value }
    /**
     * The renamed JVM names avoid clashing with the property setters that Kotlin already generates
     * under the same names.
     */
    @JvmName("setPositionMsCompat") fun setPositionMs(value: Long) { positionMs = value }
    @JvmName("setOnPositionChangedByUserCompat") fun setOnPositionChangedByUser(value: (Long) -> Unit) { onPositionChangedByUser = value }
    @JvmName("setOnMediaButtonClickedCompat") fun setOnMediaButtonClicked(value: (View) -> Unit) { onMediaButtonClicked = value }
}
