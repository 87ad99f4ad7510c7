/*
 * Shows a seek bar between position and duration labels and maps milliseconds onto a 0–100
 * progress scale. Setting durationMs or positionMs refreshes the labels and the bar. While the
 * user drags, updatesEnabled stops position updates from moving the bar, and the position label
 * follows the thumb instead. On release, the chosen position in milliseconds is passed to
 * onPositionChangedByUser.
 */
package com.ixvoza.smartlife.designsystem.components.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.designsystem.databinding.ViewTimelineBinding
import java.util.Formatter
import java.util.Locale

class SmartLifeTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTimelineBinding =
        ViewTimelineBinding.inflate(LayoutInflater.from(context), this)

    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    var onPositionChangedByUser: (Long) -> Unit = {}
    var durationMs: Long = 0
        set(value) {
            field = value
            binding.duration.text = getStringForTime(value)
            updateSeekBarPosition()
        }

    var positionMs: Long = 0
        set(value) {
            // Capped at duration: with a duration of 60000, a value of 75000 is stored as 60000.
            field = if (value > durationMs) durationMs else value
            // During a drag the field still changes, but the label and bar are left to the user's
            // thumb.
            if (updatesEnabled) {
                binding.position.text = getStringForTime(field)
                updateSeekBarPosition()
            }
        }

    /**
     * False only between the start and the end of a touch drag.
     */
    private var updatesEnabled = true

    init {
        binding.position.text = getStringForTime(0)
        binding.duration.text = getStringForTime(0)

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int, fromUser: Boolean
            ) {
                // Programmatic progress changes from updateProgress report fromUser as false, so
                // they do not rewrite the label here.
                if (fromUser) {
                    binding.position.text = getStringForTime(calculatePosition(seekBar))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                updatesEnabled = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The callback runs before updates are re-enabled, so a position it sets
                // synchronously changes only the field, not the label or bar.
                onPositionChangedByUser(calculatePosition(seekBar))
                updatesEnabled = true
            }
        })
    }

    private fun calculatePosition(seekBar: SeekBar): Long {
        // Multiplies before dividing to keep precision: progress 25 with a duration of 240000
        // gives 60000.
        return durationMs * seekBar.progress / MAX_PROGRESS
    }

    private fun getStringForTime(timeMs: Long): String {
        // 3723000 ms gives 3723 s, so 3 seconds, 2 minutes and 1 hour, shown as "1:02:03". 83000
        // ms has no hours, so it is shown as "1:23".
        var totalSeconds = timeMs / MILLIS_IN_SECOND
        val seconds = totalSeconds % SECONDS_IN_MINUTE
        totalSeconds /= SECONDS_IN_MINUTE
        val minutes = totalSeconds % SECONDS_IN_MINUTE
        totalSeconds /= SECONDS_IN_MINUTE
        val hours = totalSeconds
        // The formatter appends to the shared builder, so it must be cleared before each format.
        formatBuilder.setLength(0)
        return if (hours > 0) formatter.format(
            TIME_FORMAT_WITH_HOURS,
            hours,
            minutes,
            seconds
        )
            .toString() else formatter.format(
            TIME_FORMAT,
            minutes,
            seconds
        ).toString()
    }

    private fun updateProgress(seekBar: SeekBar) {
        // A position of 30000 within 120000 gives progress 25.
        seekBar.progress = (MAX_PROGRESS * positionMs / durationMs).toInt()
    }

    private fun updateSeekBarPosition() {
        // When the duration is zero, the bar keeps its previous progress.
        if (durationMs > 0) {
            updateProgress(binding.seekBar)
        }
    }

    companion object {
        private const val TIME_FORMAT = "%d:%02d"
        private const val TIME_FORMAT_WITH_HOURS = "%d:%02d:%02d"
        private const val SECONDS_IN_MINUTE = 60
        private const val SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE
        private const val MILLIS_IN_SECOND = 1000
        private const val MAX_PROGRESS = 100
    }
}
