/*
 * Maps any view state, including null, to the WebRTC manual-retry error.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

private val ObserveManualRetryErrorA: (ChatViewModel.ViewState?) -> ChatViewModel.ViewState? = {
    ChatViewModel.ViewState.Error.WebRtcManualRetryError
}
