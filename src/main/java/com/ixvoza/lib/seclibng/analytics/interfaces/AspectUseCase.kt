/*
 * Logger that can also push a ChannelEvent to its consumer.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

interface AspectUseCase :Logger {

    fun sendEvent(event:ChannelEvent)
}
