/*
 * Times three Neo chat loading phases through a performance tracer: carousel selection data, chat
 * data, and the chat screen itself. Each phase starts its named trace. Each stop method first tags
 * that trace with an outcome attribute and then stops it, so every stop pairs with the start of
 * the same trace name.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.common.perf.SmartAppPerformanceTrace
import javax.inject.Inject

internal class NeoChatPerformanceTrace @Inject constructor(private val perfTracer: SmartAppPerformanceTrace) {

    fun startNeoCarouselSelectionDataLoading() = perfTracer.start(NEO_CAROUSEL_SELECTION_DATA_LOADING)

    fun stopNeoCarouselSelectionDataLoadingSuccess() = stopNeoCarouselSelectionDataLoadingTrace(SUCCESS)

    fun stopNeoCarouselSelectionDataLoadingError() = stopNeoCarouselSelectionDataLoadingTrace(ERROR)

    fun startChatDataLoading() = perfTracer.start(NEO_CHAT_DATA_LOADING)

    fun stopChatDataLoadingSuccess() = stopChatDataLoadingTrace(SUCCESS)

    fun stopChatDataLoadingError() = stopChatDataLoadingTrace(ERROR)

    fun startChatLoading() = perfTracer.start(NEO_CHAT_LOADING)

    /**
     * The chat loading trace has one stop per outcome, and the string becomes the attribute value.
     * For example, stopCallOnly tags neo_chat_loading with ChatLoadingViewState=CallOnly.
     */
    fun stopChats() = stopChatLoadingTrace("Chats")

    fun stopCallOnly() = stopChatLoadingTrace("CallOnly")

    fun stopConnectionError() = stopChatLoadingTrace("ConnectionError")

    fun stopWebRtcNoRetryError() = stopChatLoadingTrace("WebRtcNoRetryError")

    fun stopWebRtcManualRetryError() = stopChatLoadingTrace("WebRtcManualRetryError")

    fun stopFeatureNotAvailable() = stopChatLoadingTrace("FeatureNotAvailable")

    fun stopGenericError() = stopChatLoadingTrace("GenericError")

    private fun stopChatLoadingTrace(parameterValue: String) {
        addViewStateAttributeAndStopTrace(NEO_CHAT_LOADING, CHAT_LOADING_VIEWSTATE_PARAMETER, parameterValue)
    }

    private fun stopNeoCarouselSelectionDataLoadingTrace(parameterValue: String) {
        addViewStateAttributeAndStopTrace(NEO_CAROUSEL_SELECTION_DATA_LOADING, NEO_CAROUSEL_SELECTION_DATA_PARAMETER, parameterValue)
    }

    private fun stopChatDataLoadingTrace(parameterValue: String) {
        addViewStateAttributeAndStopTrace(NEO_CHAT_DATA_LOADING, NEO_CHAT_DATA_LOADING_PARAMETER, parameterValue)
    }

    /**
     * The attribute is added before stopping so that it is recorded on the trace being ended.
     */
    private fun addViewStateAttributeAndStopTrace(traceName: String, parameterKey: String, parameterValue: String) {
        perfTracer.addAttribute(traceName, parameterKey, parameterValue)
        perfTracer.stop(traceName)
    }
}

/**
 * Trace names, where starts and stops must use the same name to match.
 */
private const val NEO_CHAT_LOADING = "neo_chat_loading"
private const val NEO_CHAT_DATA_LOADING = "neo_chat_data_loading"
private const val NEO_CAROUSEL_SELECTION_DATA_LOADING = "neo_carousel_selection_data_loading"

/**
 * Attribute keys, one per trace.
 */
private const val CHAT_LOADING_VIEWSTATE_PARAMETER = "ChatLoadingViewState"
private const val NEO_CHAT_DATA_LOADING_PARAMETER = "ChatDataLoading"
private const val NEO_CAROUSEL_SELECTION_DATA_PARAMETER = "CarouselSelection"

/**
 * Outcome values shared by the carousel and chat data traces.
 */
private const val SUCCESS = "Success"
private const val ERROR = "Error"
