package com.ixvoza.idtmlib.lib.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixvoza.idtmlib.exceptions.TimeOutRetriableException
import com.ixvoza.idtmlib.exceptions.UserCanceledException
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Runs the interactive authorize step: opens IdGatewayActivity on the authorize URL and blocks the
 * calling worker thread until the web view reaches the redirect URI, is closed, or fails.
 */
internal object IdGateway {
    private const val POLL_MILLIS = 250L
    private const val MAX_WAIT_MINUTES = 15L

    /**
     * One gateway run. The first result delivered wins; later ones are ignored.
     */
    class Session(val authorizeUrl: String, val redirectUri: String) {
        private val latch = CountDownLatch(1)
        @Volatile
        var redirectUrl: String? = null
            private set
        @Volatile
        var error: Throwable? = null
            private set
        @Volatile
        var activity: WeakReference<Activity>? = null

        @Synchronized
        fun deliverRedirect(url: String) {
            if (latch.count == 0L) return
            redirectUrl = url
            latch.countDown()
        }

        @Synchronized
        fun deliverError(throwable: Throwable) {
            if (latch.count == 0L) return
            error = throwable
            latch.countDown()
        }

        fun await(millis: Long): Boolean = latch.await(millis, TimeUnit.MILLISECONDS)
    }

    @Volatile
    private var current: Session? = null

    /**
     * The session the gateway activity should show, or null when none is waiting.
     */
    fun attach(activity: Activity): Session? = current?.also { it.activity = WeakReference(activity) }

    /**
     * Opens the gateway and waits for its result.
     *
     * @param isCancelled polled while waiting; true closes the gateway as a user cancel
     * @return the full redirect URL, with the code or error in its query
     */
    @Throws(UserCanceledException::class, TimeOutRetriableException::class)
    fun authorize(context: Context, authorizeUrl: String, redirectUri: String, isCancelled: () -> Boolean): String {
        val session = Session(authorizeUrl, redirectUri)
        current = session
        try {
            context.startActivity(
                Intent(context, IdGatewayActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            val deadline = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(MAX_WAIT_MINUTES)
            while (!session.await(POLL_MILLIS)) {
                if (isCancelled()) {
                    session.deliverError(UserCanceledException("Authentication was cancelled"))
                } else if (System.currentTimeMillis() > deadline) {
                    session.deliverError(TimeOutRetriableException("ID Gateway got no answer in time"))
                }
            }
        } finally {
            if (current === session) current = null
            session.activity?.get()?.let { activity -> activity.runOnUiThread { activity.finish() } }
        }
        session.error?.let { throw it }
        return session.redirectUrl!!
    }
}
