package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.enums.EventType

/**
 * pageName and subPageName default to null. customFields has no default, so callers must pass it,
 * even when it is null.
 */
interface CustomEventUseCase {

    /**
     * ===============================================================
     * Current Class: CustomEventUseCase
     * Description: This class contains an interface to support custom events logging
     * ===============================================================
     */
    fun logCustomEvent(
        eventType: EventType,
        eventElement: String,
        eventDescription: String,
        pageName: String? = null,
        subPageName: String? = null,
        customFields: Map<String, String?>?
    )
}
