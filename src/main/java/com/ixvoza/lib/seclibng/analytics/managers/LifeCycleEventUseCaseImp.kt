/*
 * Builds analytics events for app lifecycle changes and page views, and pushes each one onto the
 * shared event flow through the inherited sendEvent, wrapped as ChannelEvent.BaseEvent.
 * sendAppEvent goes through appEvent, which derives an AppState from the description, while
 * sendPageEvent goes through pageEvent, which formats the time label. No state is kept beyond the
 * flow handed to the base class.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LifeCycleEventUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.utilities.models.AppState
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LifeCycleEventUseCaseImp constructor(eventChannel: MutableSharedFlow<ChannelEvent>) :
    BaseUseCase(eventChannel),
    LifeCycleEventUseCase {

    private fun appEvent(
        activityName: String,
        fragmentName: String,
        type: AppEventDescription
    ): Event {
        // Only BACKGROUND maps to AppState.BACKGROUND, and every other description value is
        // reported as FOREGROUND.
        return when (type) {
            AppEventDescription.BACKGROUND -> AppState.BACKGROUND
            else -> AppState.FOREGROUND
        }.let { appState ->
            Event.applicationEvent(
                activityName,
                fragmentName,
                type,
                appState
            )
        }
    }

    /**
     * The time text and the nullable hang duration pass through to Event.pageEvent unchanged,
     * apart from the suffix added below.
     */
    private fun pageEvent(
        activity: String,
        fragment: String,
        element: PageEventElement,
        time: String,
        hangDuration: Long?
    ): Event {
        // The time is never parsed, so "12.5" becomes "12.5sec" and an empty string becomes "sec".
        return "${time}sec".let {
            Event.pageEvent(activity, fragment, it, element, hangDuration)
        }
    }

    override fun sendAppEvent(
        activityName: String,
        fragmentName: String,
        type: AppEventDescription
    ): Unit =
        sendEvent(ChannelEvent.BaseEvent(appEvent(activityName = activityName, fragmentName = fragmentName, type = type)))

    override fun sendPageEvent(
        activityName: String,
        fragmentName: String,
        element: PageEventElement,
        time: String,
        hangDuration: Long?
    ): Unit =
        sendEvent(
            ChannelEvent.BaseEvent(
                pageEvent(
                    activity = activityName,
                    fragment = fragmentName,
                    element = element,
                    time = time,
                    hangDuration = hangDuration
                )
            )
        )

}
