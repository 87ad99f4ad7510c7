/*
 * Pairs a connection status with a view state, setting showNotificationsDisabled to isCallAllowed
 * on the Chats and CallOnly content states and passing other states through unchanged.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.wrg.model.ConnectionStatus

private fun combineConnectionStatusAndViewState(
    connectionStatus: ConnectionStatus,
    viewState: ChatViewModel.ViewState,
    isCallAllowed: Boolean
) = Pair(
    connectionStatus,
    when (viewState) {
        is ChatViewModel.ViewState.Content.Chats ->
            viewState.copy(showNotificationsDisabled = isCallAllowed)

        is ChatViewModel.ViewState.Content.CallOnly ->
            viewState.copy(showNotificationsDisabled = isCallAllowed)

        else -> viewState
    }
)
