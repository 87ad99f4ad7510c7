/*
 * Shows elapsed pet-walk time as hours:minutes, a status label and a looping stop-button
 * animation. Callers drive the bar through update, which stores the listener, starts the
 * TimeCounter when a walk is active and has a start time, then picks the label and animation from
 * whether the counter is running. Counter ticks feed setTimeText. Tapping stop notifies the
 * listener and stops the counter, and detaching or onStoppedExternally also stop it. The animation
 * restarts after each end only while the counter is idle.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.dashboard.databinding.TrackerPetwalkCountdownBarLayoutBinding

private const val ONE_HOUR_IN_MILLIS = 3_600_000L
private const val ONE_MINUTE_IN_MILLIS = 60_000L
private const val ONE_SECOND_IN_MILLIS = 1_000L

internal class TrackerPetWalkTimerBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TrackerPetwalkCountdownBarLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private var timeCounter = TimeCounter()

    /**
     * Re-read on every access; it is null when the button's drawable is not an
     * AnimatedVectorDrawable, and then every animation step is skipped.
     */
    private val petWalkAnimation: AnimatedVectorDrawable?
        get() = binding.petWalkStopButton.drawable as? AnimatedVectorDrawable

    /**
     * Set only by the first update call; listeners passed to later calls are ignored.
     */
    private var onCountDownListener: OnPetWalkCountdownListener? = null

    init {
        binding.petWalkStopButton.setOnClickListener { onStopped() }
        // Keep the stop button animation looping while the timer is not counting
        petWalkAnimation?.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                petWalkAnimation?.let {
                    if (timeCounter.isCounting.not()) {
                        it.start()
                    }
                }
            }
        })
    }

    private fun onStopped() {
        onCountDownListener?.onPetWalkStopped()
        timeCounter.stop()
    }

    /**
     * Example: 3_723_000 ms gives hours 1 → "01" and minutes 62 % 60 = 2 → "02", so "01:02". Hours
     * do not wrap, so 100 hours or more shows three digits.
     */
    private fun setTimeText(millisFromStart: Long) {
        val hours = (millisFromStart / ONE_HOUR_IN_MILLIS).toString().padStart(2, '0')
        val minutes = ((millisFromStart / ONE_MINUTE_IN_MILLIS) % 60).toString().padStart(2, '0')
        binding.countDownTextView.text = "$hours:$minutes"
    }

    private fun updateBar(isWalkInProgress: Boolean) {
        this.show()
        binding.countDownTextView.show()

        binding.activatingTextView.text = if (isWalkInProgress) {
            "pet_walk_in_progress"
        } else {
            "tracker_status_realtime_activating"
        }
    }

    /**
     * When inactive, the text resets to "00:00". When active but already counting or missing a
     * start time, the safe call gets null and leaves the text as it is.
     */
    private fun updateTimer(isPetWalkActive: Boolean, startedAt: Long?) {
        if (isPetWalkActive && timeCounter.isCounting.not() && startedAt != null) {
            timeCounter.start(startedAt) { setTimeText(it) }
        } else {
            (if (isPetWalkActive.not()) binding.countDownTextView
            else null)?.text = "00:00"
        }
    }

    /**
     * Stops ticks so the counter does not keep updating a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timeCounter.stop()
    }

    fun onStoppedExternally() {
        timeCounter.stop()
    }

    fun update(
        isPetWalkActive: Boolean,
        startedAt: Long?,
        onCountDownListener: OnPetWalkCountdownListener
    ) {
        if (this.onCountDownListener == null) {
            this.onCountDownListener = onCountDownListener
        }
        updateTimer(isPetWalkActive, startedAt)
        // Read after updateTimer, so it reflects any start made in this call.
        val isWalkInProgress = timeCounter.isCounting
        updateBar(isWalkInProgress)

        // Starts the animation only when it is not running and no walk is being counted; the end
        // callback then keeps it looping.
        petWalkAnimation?.let {
            if (it.isRunning.not() && isWalkInProgress.not()) {
                it.start()
            }
        }
    }
}
