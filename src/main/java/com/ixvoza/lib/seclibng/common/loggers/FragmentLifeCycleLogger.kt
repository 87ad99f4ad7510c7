/*
 * Reports fragment lifecycle changes of one activity, including nested child fragments, as events
 * on the shared lifecycle flow. The constructor registers a callbacks object on the activity's
 * fragment manager. Each callback skips NavHostFragment containers and otherwise emits an event
 * carrying both the activity and the fragment. Resumed fragments are also passed to the fragment
 * setter.
 */
package com.ixvoza.lib.seclibng.common.loggers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.FragmentLifeCycle.FragmentCreated
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.FragmentLifeCycle.FragmentDestroyed
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.FragmentLifeCycle.FragmentPaused
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.FragmentLifeCycle.FragmentResumed
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.FragmentLifeCycle.FragmentStarted
import com.ixvoza.lib.seclibng.common.loggers.LifeCycleEvent.FragmentLifeCycle.FragmentStopped
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.FragmentSetterManager
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FragmentLifeCycleLogger(
    private val activity: FragmentActivity,
    private val lifeCycleEventChannel: MutableSharedFlow<LifeCycleEvent>,
    private val fragmentSetter: FragmentSetterManager
) {

    init {
        // The true flag makes the callbacks fire for child fragments too, so fragments hosted
        // inside a NavHostFragment are reported even though the host itself is skipped.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    /**
     * This is a getter, not a stored property. It has no initializer, so init can read it before
     * this declaration. Each read builds a new object, so the instance registered in init can't be
     * found again through this getter.
     */
    private val fragmentCallbacks
        get() = object : FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentCreated(
                fm: FragmentManager,
                fragment: Fragment,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentCreated(fm, fragment, savedInstanceState)
                if (isNavHostFragment(fragment)){
                    return
                }
                sendEvent(FragmentCreated(activity, fragment))
            }

            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentResumed(fm, fragment)
                if (isNavHostFragment(fragment)){
                    return
                }
                // Set before the event is emitted; only the resumed callback updates the setter.
                fragmentSetter.setFragment(fragment)
                sendEvent(FragmentResumed(activity, fragment))
            }

            override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentPaused(fm, fragment)
                if (isNavHostFragment(fragment)){
                    return
                }
                sendEvent(FragmentPaused(activity, fragment))
            }

            override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentDestroyed(fm, fragment)
                if (isNavHostFragment(fragment)){
                    return
                }
                sendEvent(FragmentDestroyed(activity, fragment))
            }

            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentStarted(fm, fragment)
                if (isNavHostFragment(fragment)){
                    return
                }
                sendEvent(FragmentStarted(activity, fragment))
            }

            override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentStopped(fm, fragment)
                if (isNavHostFragment(fragment)){
                    return
                }
                sendEvent(FragmentStopped(activity, fragment))
            }

        }

    /**
     * tryEmit never suspends the calling thread and its result is ignored, so an event the flow
     * can't accept at once is dropped.
     */
    private fun sendEvent(event: LifeCycleEvent) {
        lifeCycleEventChannel.tryEmit(event)
    }

    /**
     * Uses an is check, so subclasses of NavHostFragment are skipped as well.
     */
    fun isNavHostFragment(fragment: Fragment): Boolean {
        return fragment is NavHostFragment
    }
}
