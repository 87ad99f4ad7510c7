/*
 * Detects main-thread stalls by sampling frame timestamps. start() reposts a runnable on the main
 * looper every checkIntervalMs, and each run requests one Choreographer frame callback. doFrame
 * compares each frame time with the previous one and reports gaps of at least uiHangThresholdMs.
 */
package com.ixvoza.lib.seclibng.analytics.loggers

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

class UiHangHelper(
    private val uiHangThresholdMs: Long = 250,
    private val checkIntervalMs: Long = 100,
    private val logger: Logger,
    private val onHangDetected: (durationMs: Long) -> Unit = {}
) {

    private var lastFrameTime: Long = 0
    private val handler = Handler(Looper.getMainLooper())

    private val frameCallback: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // Zero means no frame has been seen since creation or stop(), so the first callback
            // only records a baseline.
            if (lastFrameTime != 0L) {
                // Frames at 100_000_000 and 400_000_000 ns give 300 ms, which meets the 250 ms
                // default.
                val frameDurationMs = (frameTimeNanos - lastFrameTime) / 1_000_000
                if (frameDurationMs >= uiHangThresholdMs) {
                    logger.logVerbose(TAG, "UI hang detected: $frameDurationMs ms")
                    onHangDetected(frameDurationMs)
                }
            }
            lastFrameTime = frameTimeNanos
        }
    }

    fun start() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                Choreographer.getInstance().postFrameCallback(frameCallback)
                handler.postDelayed(this, checkIntervalMs)
            }
        }, checkIntervalMs)
    }

    fun stop() {
        lastFrameTime = 0
        // A null token removes every runnable posted on this handler, which ends the repeat loop.
        handler.removeCallbacksAndMessages(null)
        Choreographer.getInstance().removeFrameCallback(frameCallback)
    }

    companion object {
        private const val TAG = "UiHangHelper"
    }
}
