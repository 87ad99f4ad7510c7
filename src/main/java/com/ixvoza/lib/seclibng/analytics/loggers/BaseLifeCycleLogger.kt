/*
 * Base class for lifecycle loggers. It turns activities and fragments into names through
 * LifeCycleGetter and passes app and page events on to LifeCycleEventUseCase. Subclasses reach it
 * only through the two protected send methods.
 */
package com.ixvoza.lib.seclibng.analytics.loggers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement
import com.ixvoza.lib.seclibng.analytics.interfaces.LifeCycleEventUseCase
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleGetter

abstract class BaseLifeCycleLogger(
    private val lifeCycleGetter: LifeCycleGetter,
    private val lifeCycleEventUseCase: LifeCycleEventUseCase
) {

    private fun activityName(activity: Activity): String = lifeCycleGetter.getActivityName(activity)

    private fun fragmentName(fragment: Fragment?): String = lifeCycleGetter.getFragmentName(fragment)

    private fun activityName(): String = lifeCycleGetter.getActivityName()

    private fun fragmentName(): String = lifeCycleGetter.getFragmentName()

    /**
     * No activity or fragment is given here, so the names come from the getter's lookups that take
     * no arguments.
     */
    protected fun sendAppEvent(type: AppEventDescription) {
        lifeCycleEventUseCase.sendAppEvent(activityName(), fragmentName(), type)
    }

    /**
     * A null fragment marks an activity-level event. A null hangDuration means no hang value goes
     * with the event.
     */
    protected fun sendPageEvent(
        activity: Activity,
        fragment: Fragment?,
        element: PageEventElement,
        time: String,
        hangDuration: Long?,
    ) {
        lifeCycleEventUseCase.sendPageEvent(
            activityName(activity), fragmentName(fragment), element, time, hangDuration
        )
    }
}
