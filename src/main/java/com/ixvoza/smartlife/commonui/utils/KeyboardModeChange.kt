package com.ixvoza.smartlife.commonui.utils

import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixvoza.smartlife.common.logging.Logger

/**
 * Sets [newSoftInputMode] on the [fragment] when created ([onCreate]) and restores the
 * original soft input mode when destroyed ([onDestroy]).
 *
 * @property fragment The fragment whose soft input mode is changed
 * @property lifecycle The lifecycle this observer registers itself with
 * @property newSoftInputMode A valid [android.view.WindowManager.LayoutParams] keyboard mode,
 * supplied as an [Int]
 */
class KeyboardModeChange(
    val fragment: Fragment,
    val lifecycle: Lifecycle,
    private val newSoftInputMode: Int = DEFAULT_SOFT_INPUT_MODE
) : LifecycleObserver {

    /**
     * Registering in init means constructing the object is enough to receive the lifecycle events
     * below.
     */
    init {
        lifecycle.addObserver(this)
    }

    private var originalSoftInputMode = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The old mode is saved before it is overwritten, so ON_DESTROY can restore what the
        // window had.
        originalSoftInputMode = fragment.setSoftInputModeAndReturnOriginal(newSoftInputMode)
        Logger.v("Original state of keyboard was -> $originalSoftInputMode")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        fragment.setSoftInputMode(originalSoftInputMode)
        Logger.v("Original state of keyboard was -> $originalSoftInputMode")
    }

    companion object {
        /**
         * The default pans the window instead of resizing it and keeps the keyboard hidden on
         * entry.
         */
        private const val DEFAULT_SOFT_INPUT_MODE =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    }
}
