package com.ixvoza.lib.seclibng.common.loggers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleSetter
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The class to listen to the Activity Lifecycle Callbacks.
 *
 * @param application is our application,
 * @property lifeCycleEventChannel is the flow
 * @property lifeCycleSetter is the setter for the current activity
 */
internal class ActivityLifeCycleLogger private constructor(
    application: Application,
    private val lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
    private val lifeCycleSetter: LifeCycleSetter) {

    /**
     * Callbacks are registered when the single instance is built, so only activity events after
     * that point are seen.
     */
    init {
        registerLifeCycleCallbacks(application)
    }

    /**
     * We register the activity callbacks and add them to the lifecycle flow
     *
     * @param application is our application
     */
    private fun registerLifeCycleCallbacks(application: Application) {

        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityPaused(activity: Activity) {
                    sendEvent(LifeCycleEvent.ActivityPaused(activity))
                }

                // The created, started and resumed callbacks update the setter, so it follows the
                // latest foreground activity. The paused, stopped and destroyed callbacks leave it
                // unchanged.
                override fun onActivityStarted(activity: Activity) {
                    lifeCycleSetter.setActivity(activity)
                    sendEvent(LifeCycleEvent.ActivityStarted(activity))
                }

                override fun onActivityDestroyed(activity: Activity) {
                    sendEvent(LifeCycleEvent.ActivityDestroyed(activity))
                }

                // Saving state is not forwarded as an event.
                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle
                ) {
                }

                override fun onActivityStopped(activity: Activity) {
                    sendEvent(LifeCycleEvent.ActivityStopped(activity))
                }

                override fun onActivityCreated(
                    activity: Activity,
                    savedInstanceState: Bundle?
                ) {
                    lifeCycleSetter.setActivity(activity)
                    sendEvent(LifeCycleEvent.ActivityCreated(activity))
                    // Fragment events are tracked only for FragmentActivity hosts, with one
                    // fragment logger per created activity.
                    if (activity is FragmentActivity) {
                        addFragmentListener(activity)
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    lifeCycleSetter.setActivity(activity)
                    sendEvent(LifeCycleEvent.ActivityResumed(activity))
                }
            })
    }

    /**
     * We add a fragment listener to our components
     *
     * @param activity the activity for the component we want to add the fragment listener to
     */
    private fun addFragmentListener(activity: FragmentActivity) {
        FragmentLifeCycleLogger(activity, lifeCycleEventChannel, lifeCycleSetter)
    }

    /**
     * We emit the lifecycle event we want to subscribe to on the flow
     *
     * @param event the event the flow should emit
     */
    private fun sendEvent(event: LifeCycleEvent) {
        // tryEmit never suspends, which these synchronous callbacks need. It returns false and
        // drops the event when the flow's buffer has no room.
        lifeCycleEventChannel.tryEmit(event)
    }

    companion object {

        @Volatile
        private var INSTANCE: ActivityLifeCycleLogger? = null

        fun createActivityLifeCycleLogger(application: Application,
                                          lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
                                          lifeCycleSetter: LifeCycleSetter) {

            // Once an instance exists, later calls are ignored along with their arguments, so the
            // first application, flow and setter stay in use.
            if(INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = ActivityLifeCycleLogger(application, lifeCycleEventChannel, lifeCycleSetter)
                    }
                }
            }

        }

    }

}
