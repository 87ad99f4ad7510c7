/*
 * Decides whether one event should be saved; the answer may be null.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.Event

interface FilteringEventsHandler {

    suspend fun shouldBeSaved(event: Event): Boolean?
}
