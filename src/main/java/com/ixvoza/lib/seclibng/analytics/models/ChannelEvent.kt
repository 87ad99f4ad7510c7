package com.ixvoza.lib.seclibng.analytics.models

/**
 * Events passed through the analytics channel.
 */
sealed class ChannelEvent {

    /**
     * Base event description.
     * @param event the [Event] to be handled
     * @param isCustom whether the event is a custom one
     */
    data class BaseEvent(val event: Event, val isCustom: Boolean = false) : ChannelEvent()

    /**
     * Network event description.
     * @param eventDescription the [NetworkEventDescription] to be handled
     * @param isCustom whether the event is a custom one
     */
    data class NetworkEvent(val eventDescription: NetworkEventDescription, val isCustom: Boolean = false) : ChannelEvent()
}
