package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.FilterListEventsHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.FilteringEventsHandler
import com.ixvoza.lib.seclibng.analytics.models.Event

/**
 * An event is saved when no black-list condition matches it and the white list lets it through.
 * An empty white list lets everything through.
 */
internal class FilteringEventsHandlerImp(
    private val blackListEventsHandler: FilterListEventsHandler,
    private val whiteListEventsHandler: FilterListEventsHandler,
) : FilteringEventsHandler {

    /**
     * Null when either list could not give an answer.
     */
    override suspend fun shouldBeSaved(event: Event): Boolean? {
        val blacklisted = blackListEventsHandler.validateAgainstFilteringList(event) ?: return null
        if (blacklisted) return false
        return whiteListEventsHandler.validateAgainstFilteringList(event)
    }
}
