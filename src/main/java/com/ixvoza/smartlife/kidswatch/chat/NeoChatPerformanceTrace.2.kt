package com.ixvoza.smartlife.kidswatch.chat

/**
 * Trace names. The parameter names and the SUCCESS/ERROR outcome strings below go with them.
 */
private const val NEO_CHAT_LOADING = "neo_chat_loading"
private const val NEO_CHAT_DATA_LOADING = "neo_chat_data_loading"
private const val NEO_CAROUSEL_SELECTION_DATA_LOADING = "neo_carousel_selection_data_loading"

private const val CHAT_LOADING_VIEWSTATE_PARAMETER = "ChatLoadingViewState"
private const val NEO_CHAT_DATA_LOADING_PARAMETER = "ChatDataLoading"
private const val NEO_CAROUSEL_SELECTION_DATA_PARAMETER = "CarouselSelection"

private const val SUCCESS = "Success"
private const val ERROR = "Error"
