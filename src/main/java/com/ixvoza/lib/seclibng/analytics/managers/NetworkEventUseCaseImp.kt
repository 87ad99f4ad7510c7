/*
 * Times network requests by an id that the caller supplies. startNetworkEvent stores a pending
 * description with the date and trace header, and logNetworkEvent later completes that entry,
 * sends it, and removes it. Both methods share the customNetworkEvents map, so an id must be
 * started before it is logged.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import androidx.annotation.VisibleForTesting
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkEventUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import com.ixvoza.lib.seclibng.utilities.helpers.TimeHelper
import kotlinx.coroutines.flow.MutableSharedFlow

internal class NetworkEventUseCaseImp constructor(
    eventChannel: MutableSharedFlow<ChannelEvent>,
    private val storageManager: AnalyticsStorageManager
) : BaseUseCase(eventChannel), NetworkEventUseCase {
    @VisibleForTesting
    val customNetworkEvents =
        mutableMapOf<Int, NetworkEventDescription>()

    override fun logNetworkEvent(
        id: Int,
        statusCode: Int,
        responseContentType: String?,
        responseMessage: String?,
        error: String?
    ) {
        // If the id has no pending entry, the method returns without sending. Otherwise tookMs is
        // now minus startTime: for example, 1250 - 1000 gives 250.
        val networkEventItem: NetworkEventDescription = TimeHelper.now().let { now ->
            customNetworkEvents[id]?.apply {
                tookMs = now.minus(startTime)
                this.error = error
                responseCode = statusCode
                this.responseContentType = responseContentType
                this.responseMessage = responseMessage
            }
        } ?: return

        sendEvent(ChannelEvent.NetworkEvent(networkEventItem, true))
        // Removing the entry after sending makes a repeated log for the same id a no-op.
        customNetworkEvents.remove(id)
    }

    override fun startNetworkEvent(
        id: Int,
        url: String,
        httpType: String,
        requestHeaders: Map<String, String>
    ) {
        // The trace id header is looked up under the key from storageManager.traceId, and "NA" is
        // used when that header is absent.
        NetworkEventDescription(
            DateHelper.getDateString(),
            requestHeaders[storageManager.traceId] ?: "NA",
            httpType = httpType,
            url = url
        ).apply {
            // Reusing an id that is still pending overwrites the earlier entry.
            customNetworkEvents[id] = this
        }
    }
}
