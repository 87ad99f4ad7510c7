/*
 * Lifecycle events are modelled as one closed type hierarchy covering app-level transitions,
 * activity callbacks, fragment callbacks and new sessions. Data-free events are singletons,
 * activity events wrap their Activity, fragment events pair the Fragment with its host Activity,
 * and the session event carries an id.
 */
package com.ixvoza.lib.seclibng.common.loggers

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Being sealed, all subtypes live here, so a `when` expression over an event needs no else branch
 * and fails to compile when a new subtype goes unhandled.
 */
sealed class LifeCycleEvent {
    object AppLaunched : LifeCycleEvent()
    object AppSentToBackground : LifeCycleEvent()
    object AppSentToForeground : LifeCycleEvent()

    /**
     * Data class equality compares the wrapped Activity, so two events of one kind for the same
     * Activity are equal.
     */
    data class ActivityCreated(val activity: Activity) : LifeCycleEvent()
    data class ActivityStarted(val activity: Activity) : LifeCycleEvent()
    data class ActivityResumed(val activity: Activity) : LifeCycleEvent()
    data class ActivityPaused(val activity: Activity) : LifeCycleEvent()
    data class ActivityStopped(val activity: Activity) : LifeCycleEvent()
    data class ActivityDestroyed(val activity: Activity) : LifeCycleEvent()

    /**
     * The nested sealed group lets a consumer catch every fragment event with one `is
     * FragmentLifeCycle` branch.
     */
    sealed class FragmentLifeCycle : LifeCycleEvent() {
        data class FragmentCreated(
            val activity: Activity,
            val fragment: Fragment
        ) :
            FragmentLifeCycle()

        data class FragmentStarted(
            val activity: Activity,
            val fragment: Fragment
        ) :
            FragmentLifeCycle()

        data class FragmentResumed(
            val activity: Activity,
            val fragment: Fragment
        ) :
            FragmentLifeCycle()

        data class FragmentPaused(
            val activity: Activity,
            val fragment: Fragment
        ) :
            FragmentLifeCycle()

        data class FragmentStopped(
            val activity: Activity,
            val fragment: Fragment
        ) :
            FragmentLifeCycle()

        data class FragmentDestroyed(
            val activity: Activity,
            val fragment: Fragment
        ) :
            FragmentLifeCycle()
    }

    /**
     * Carries only the new session's id; nothing here checks it for blank or duplicate values.
     */
    data class NewSessionCreated(val sessionId: String) : LifeCycleEvent()
}
