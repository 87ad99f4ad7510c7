/*
 * Checks one event against a filtering list; the result may be null.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.Event

interface FilterListEventsHandler {

    suspend fun validateAgainstFilteringList(event: Event): Boolean?
}
