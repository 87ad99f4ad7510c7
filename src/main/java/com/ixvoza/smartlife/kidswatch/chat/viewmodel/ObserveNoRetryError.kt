/*
 * Maps any view state, including null, to the WebRTC no-retry error.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

private val ObserveNoRetryError: (ChatViewModel.ViewState?) -> ChatViewModel.ViewState? = {
    ChatViewModel.ViewState.Error.WebRtcNoRetryError
}
