/*
 * Keeps at most one pending fragment transition in a single object and runs it on a given activity
 * when the caller says it can. Each enqueue replaces any earlier pending transition. Executing
 * pops the back stack first when asked, navigates through NavigationUtils, then clears the slot.
 */
package com.ixvoza.smartlife.appfoundation.pendingtransition

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import kotlin.jvm.JvmStatic

/*
Holds a single fragment transition until the activity is able to execute it.
 */
@Deprecated("This will be removed. Do not use it")
object PendingFragmentTransitionSingleton {

    private var pendingFragmentTransition: PendingFragmentTransition? = null

    @JvmStatic
    fun enqueueOrExecuteIfPossible(
        activity: FragmentActivity,
        @IdRes containerViewId: Int,
        canExecuteNow: Boolean,
        fragment: Fragment,
        addToBackStack: Boolean,
        popBackStack: Boolean
    ) {
        // Stored even when executing now, since executePendingTransition reads only this field;
        // any older pending transition is dropped.
        pendingFragmentTransition = PendingFragmentTransition(
            fragment,
            containerViewId,
            addToBackStack,
            popBackStack
        )
        if (canExecuteNow) {
            executePendingTransition(activity)
        }
    }

    @JvmStatic
    fun executePendingTransition(activity: FragmentActivity) {
        pendingFragmentTransition?.let { pendingFragmentTransition ->
            if (pendingFragmentTransition.popBackStack) activity.supportFragmentManager.popBackStack()
            NavigationUtils.goToFragment(
                activity.supportFragmentManager,
                pendingFragmentTransition.fragment,
                pendingFragmentTransition.containerViewId,
                pendingFragmentTransition.addToBackStack
            )
            // Clearing after navigation makes a repeated call do nothing until something new is
            // enqueued.
            clear()
        }
    }

    @JvmStatic
    fun clear() {
        pendingFragmentTransition = null
    }
}
