/*
 * Reports the time elapsed since a given base timestamp on the main thread, ticking once right
 * away and then every second until stopped.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.os.Handler
import android.os.Looper

internal class TimeCounter {

    var isCounting = false
        private set

    private var baseTime: Long = 0L
    private var onTimeTick: (Long) -> Unit = {}
    private val handler = Handler(Looper.getMainLooper())
    private val task: Runnable = object : Runnable {
        override fun run() {
            // Elapsed wall-clock milliseconds: with baseTime 10000 and a current time of 13500,
            // the callback receives 3500.
            onTimeTick(System.currentTimeMillis() - baseTime)
            handler.postDelayed(this, 1000)
        }
    }

    fun start(baseTime: Long, onTimeTick: (Long) -> Unit) {
        isCounting = true
        this.onTimeTick = onTimeTick
        this.baseTime = baseTime
        handler.post(task)
    }

    fun stop() {
        isCounting = false
        // Cancels the pending repost, which is what ends the tick loop.
        handler.removeCallbacks(task)
    }
}
