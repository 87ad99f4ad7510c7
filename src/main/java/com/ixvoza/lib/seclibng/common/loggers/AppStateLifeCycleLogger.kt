/*
 * Follows the whole app process between foreground and background and turns that into session
 * handling and lifecycle events. One instance is built through the companion factory; it posts a
 * process lifecycle observer to the main thread and starts a first session at once. Each process
 * start or stop goes through setAppState, which records the time of leaving and, on return, keeps
 * or replaces the session, whose ID is stored and announced on the shared event flow.
 */
package com.ixvoza.lib.seclibng.common.loggers

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ixvoza.lib.seclibng.common.observe
import com.ixvoza.lib.seclibng.common.interfaces.SharedStorageManager
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.AppLaunched
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.AppSentToBackground
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.AppSentToForeground
import com.ixvoza.lib.seclibng.utilities.helpers.TimeHelper
import com.ixvoza.lib.seclibng.utilities.helpers.UUIDHelper
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleSetter
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.AppState.BACKGROUND
import com.ixvoza.lib.seclibng.utilities.models.AppState.FOREGROUND
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

internal class AppStateLifeCycleLogger private constructor(
    application: Application,
    val lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
    private val logger: Logger,
    private val storageManager: SharedStorageManager,
    val lifeCycleSetter: LifeCycleSetter,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Clock reading taken by setAppState on BACKGROUND; it is null until the first background and
     * set to 0 once a return has been checked.
     */
    private var backgroundStartTime: Long? = null

    init {
        observeAppState(application)
        // Runs right away, before the observer exists, since observeAppState only posts the
        // registration to the main thread.
        createNewSession()
    }

    private fun checkSessionTime() {
        backgroundStartTime?.let { backgroundStartTime ->
            val timeFromEnteringBackground = TimeHelper.now() - backgroundStartTime
            // Example: leaving at t and returning at t + 120000 ms gives 120000, inside 0..300000,
            // so the session stays; returning at t + 400000, or with a negative gap, starts a new
            // one. Nothing happens while the field is still null.
            this.backgroundStartTime = 0
            // A return within five minutes keeps the current session
            if (timeFromEnteringBackground in 0..TimeUnit.MINUTES.toMillis(5)) {
                logger.logVerbose(tag = TAG, message = "App within same session")
            } else {
                createNewSession()
                logger.logVerbose(tag = TAG, message = "App session time out")
            }
        }
    }

    private fun createNewSession() {
        // Generation, storage and emission run on dispatcher; NewSessionCreated is sent only after
        // setSessionId returns.
        suspend {
            val newSessionID = UUIDHelper.generateUUID()
            storageManager.setSessionId(newSessionID).also {
                lifeCycleEventChannel.tryEmit(LifeCycleEvent.NewSessionCreated(newSessionID))
            }
        }.observe(dispatcher)
    }

    private fun observeAppState(application: Application) {
        // Posted to the main executor because lifecycle observers must be added on the main
        // thread.
        ContextCompat.getMainExecutor(application).execute {
            val observer = object : DefaultLifecycleObserver {
                // Stays false while addObserver replays the current process state, so those
                // catch-up callbacks update the app state without emitting launch, foreground or
                // background events.
                var isRegistered = false

                override fun onCreate(owner: LifecycleOwner) {
                    if (isRegistered)
                        lifeCycleEventChannel.tryEmit(AppLaunched)
                }

                override fun onStart(owner: LifecycleOwner) {
                    setAppState(FOREGROUND)
                    if (isRegistered)
                        lifeCycleEventChannel.tryEmit(AppSentToForeground)
                }

                override fun onStop(owner: LifecycleOwner) {
                    setAppState(BACKGROUND)
                    // Clears the stored activity whenever the process leaves the foreground.
                    lifeCycleSetter.setActivity(null)
                    if (isRegistered)
                        lifeCycleEventChannel.tryEmit(AppSentToBackground)
                }
            }

            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            observer.isRegistered = true
        }
    }

    internal fun setAppState(appState: AppState) {
        lifeCycleSetter.setCurrentAppState(appState)
        // Any other state only updates lifeCycleSetter.
        when (appState) {
            FOREGROUND -> checkSessionTime()
            BACKGROUND -> backgroundStartTime = TimeHelper.now()
            else -> {}
        }
    }

    companion object {
        @Volatile
        private var instance: AppStateLifeCycleLogger? = null
        private val TAG = ActivityLifeCycleLogger::class.java.name

        fun createAppStateLifeCycleLogger(
            application: Application,
            lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
            logger: Logger,
            storageManager: SharedStorageManager,
            lifeCycleSetter: LifeCycleSetter
        ) {
            // Double-checked locking on the @Volatile instance; once an instance exists, later
            // calls and their arguments are ignored.
            if (instance == null)
                synchronized(this) {
                    if (instance == null) instance = AppStateLifeCycleLogger(
                        application,
                        lifeCycleEventChannel,
                        logger,
                        storageManager,
                        lifeCycleSetter
                    )
                }
        }
    }
}
