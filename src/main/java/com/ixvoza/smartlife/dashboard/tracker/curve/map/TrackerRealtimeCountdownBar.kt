/*
 * Shows a live-tracking countdown bar that runs a one-second CountDownTimer while realtime
 * tracking is active. It shows an activating label otherwise, along with a battery icon. Callers
 * drive it only through update, which starts or stops the timer first and then sets visibility
 * from whether a timer exists. The stop button, the timer finishing and detaching from the window
 * all cancel the timer and clear the shared countDownTimer field.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.dashboard.databinding.TrackerRealtimeCountdownBarLayoutBinding

class TrackerRealtimeCountdownBar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflating with this as parent attaches the layout's views directly to this ConstraintLayout.
    private val binding = TrackerRealtimeCountdownBarLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var countDownTimer: CountDownTimer? = null
    private var onCountDownListener: OnRealtimeCountdownListener? = null

    // True from timer creation until stop() clears the field, so it gates both starting a new
    // timer and which text view is shown.
    private val isCountingTime
        get() = countDownTimer != null

    init {
        binding.realtimeStopButton.setOnClickListener {
            onStopped()
        }
    }

    // Notifies the listener before cancelling; the visible views stay as they are until the next
    // update call.
    private fun onStopped() {
        onCountDownListener?.onRealtimeStopped()
        countDownTimer?.stop()
    }

    // For example, 125000 ms gives seconds 125 % 60 = 5 and minutes 2, so the text is "02:05";
    // minutes wrap at 60.
    private fun setRemainingTimeText(milisUntilFinished: Long) {
        val seconds = ((milisUntilFinished / 1000) % 60).toString().padStart(2, '0')
        val minutes = ((milisUntilFinished / 60000) % 60).toString().padStart(2, '0')
        binding.countDownTextView.text = "$minutes:$seconds"
    }

    // Clearing the field is what lets a later update start a fresh timer.
    private fun CountDownTimer.stop() {
        this.cancel()
        countDownTimer = null
    }

    private fun updateBatteryLevelIcon(batteryValue: Int?) {
        // A null level leaves the current icon level unchanged.
        batteryValue ?: return
        binding.realtimeBatteryStatusImageView.setImageLevel(batteryValue)
    }

    private fun updateTimer(isRealtimeActive: Boolean, countDownTimeInSeconds: Long) {
        // While a timer is already running, a new countDownTimeInSeconds is ignored, so repeated
        // updates do not restart the countdown.
        if (isRealtimeActive && !isCountingTime) {
            countDownTimer = object : CountDownTimer(countDownTimeInSeconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    setRemainingTimeText(millisUntilFinished)
                }

                override fun onFinish() { onStopped() }
            }.also { it.start() }
        } else if (!isRealtimeActive) {
            countDownTimer?.stop()
        }
    }

    private fun updateVisibility() {
        binding.countDownTextView.visibility = if (isCountingTime) View.VISIBLE else View.GONE
        binding.activatingTextView.visibility = if (isCountingTime) View.GONE else View.VISIBLE
    }

    fun update(
        isRealtimeActive: Boolean,
        countDownTimeInSeconds: Long,
        batteryLevel: Int?,
        onCountDownListener: OnRealtimeCountdownListener
    ) {
        // Only the first listener passed is kept; later ones are ignored.
        if (this.onCountDownListener == null) {
            this.onCountDownListener = onCountDownListener
        }
        // Must run before updateVisibility, which reads isCountingTime as this call leaves it.
        updateTimer(isRealtimeActive, countDownTimeInSeconds)
        updateVisibility()
        updateBatteryLevelIcon(batteryLevel)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here keeps ticks from reaching a detached view.
        countDownTimer?.stop()
    }
}
