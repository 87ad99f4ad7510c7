/*
 * Base class whose sendEvent emits a ChannelEvent, without suspending, into the shared flow given
 * at construction.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent

import kotlinx.coroutines.flow.MutableSharedFlow

open class BaseUseCase(private val eventChannel: MutableSharedFlow<ChannelEvent>) {

    fun sendEvent(event: ChannelEvent) {
        eventChannel.tryEmit(event)
    }
}
