/*
 * Process-wide singleton that forwards log calls and events to a logger and a shared flow assigned
 * from outside. Until those fields are set, every call does nothing.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AspectUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import kotlinx.coroutines.flow.MutableSharedFlow

internal object AspectUseCaseImp : AspectUseCase {

    var aspectEventChannel: MutableSharedFlow<ChannelEvent>? = null
    var logger: Logger? = null

    override fun logException(tag: String, message: String) {
        logger?.logException(tag, message)
    }

    override fun logVerbose(tag: String, message: String) {
        logger?.logVerbose(tag, message)
    }

    override fun sendEvent(event: ChannelEvent) {
        // tryEmit never suspends, and its Boolean result is ignored, so an event it cannot emit is
        // lost without notice.
        aspectEventChannel?.tryEmit(event)
    }
}
