/*
 * Turns a caller's custom event into a ChannelEvent.BaseEvent and passes it to
 * BaseUseCase.sendEvent. The flow supplied at construction goes to BaseUseCase.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.CustomEventUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CustomEventUseCaseImp(eventChannel: MutableSharedFlow<ChannelEvent>) : BaseUseCase(eventChannel), CustomEventUseCase {

    override fun logCustomEvent(eventType: EventType, eventElement: String, eventDescription: String, pageName: String?, subPageName: String?, customFields: Map<String, String?>?) {
        // True when the caller gives either name. For example, pageName "Home" with subPageName
        // null gives true, with the fragment name set to "NA".
        val shouldPreserveContext = pageName != null || subPageName != null
        sendEvent(ChannelEvent.BaseEvent(
                event = Event.customEvent(
                        eventType = eventType,
                        eventElement = eventElement,
                        eventDescription = eventDescription,
                        activityName = pageName ?: "NA",
                        fragmentName = subPageName ?: "NA",
                        customFields = customFields
                ),
                isCustom = shouldPreserveContext
        ))
    }
}
