/*
 * Posts an action once at construction to a handler, by default an async main-looper handler. The
 * post is cancelled if still pending when the lifecycle owner is destroyed, but only once this
 * object is added as that owner's observer.
 */
package com.ixvoza.smartlife.common

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixvoza.smartlife.common.logging.Logger

const val CLOSE_NAV_DRAWER_DELAY: Long = 300L

class ViewPostDelayHandler(
    private val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper()),
    delay: Long = 0,
    private val action: () -> Unit,
) : DefaultLifecycleObserver {

    /**
     * The token is per instance, so onDestroy removes only this instance's posts from a handler
     * that others may share.
     */
    private val token = Object()

    private val runnable = Runnable {
        action()
    }

    init {
        HandlerCompat.postDelayed(handler, runnable, token, delay)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        Logger.d("onDestroy called")
        handler.removeCallbacksAndMessages(token)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
