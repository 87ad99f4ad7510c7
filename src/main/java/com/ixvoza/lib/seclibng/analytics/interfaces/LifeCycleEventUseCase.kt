/*
 * Reports page and application lifecycle events by activity and fragment name. Page events carry
 * an element, a time string and an optional hang duration, while app events carry an
 * AppEventDescription.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement

interface LifeCycleEventUseCase {

    fun sendPageEvent(activityName: String,
                      fragmentName: String,
                      element: PageEventElement,
                      time: String,
                      hangDuration: Long? = null
    )

    fun sendAppEvent(
        activityName: String,
        fragmentName: String,
        type: AppEventDescription
    )
}
