/*
 * Serializes a map of component names to values as JSON with Moshi, sends it as a components event
 * on the shared flow, and reports whether that succeeded.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LogComponentsUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.common.moshi
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LogComponentsUseCaseImp constructor(eventChannel: MutableSharedFlow<ChannelEvent>) :
    BaseUseCase(eventChannel), LogComponentsUseCase {

    /**
     * The reified adapter<T>() extension requires this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun logComponents(components: Map<String, String>): Boolean {
        // The result is true only when both serialization and sendEvent finish; any Exception from
        // either is swallowed and gives false.
        return try {
            val json = moshi(null)
                .adapter<Map<String, String>>()
                .toJson(components)
            sendEvent(ChannelEvent.BaseEvent(Event.componentsEvent(json)))
            true
        } catch (exception: Exception) {
            return false
        }
    }
}
