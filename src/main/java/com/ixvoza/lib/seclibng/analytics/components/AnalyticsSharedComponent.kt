package com.ixvoza.lib.seclibng.analytics.components

import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Used for communicating with the Analytics Component
 * Provides a single shared flow that can be collected once initialized
 */
object AnalyticsSharedComponent {

    /**
     * replay = 1 keeps the latest event, so a collector that subscribes after an emit still
     * receives it.
     */
    internal val sharedChannel = MutableSharedFlow<ChannelEvent>(replay = 1);

    val sharedFlow: SharedFlow<ChannelEvent> by lazy {
        sharedChannel.asSharedFlow()
    }

    /**
     * Runs on first access of this object and points aspect events at this same flow.
     */
    init {
        AspectUseCaseImp.aspectEventChannel = sharedChannel
    }
}
