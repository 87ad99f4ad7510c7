/*
 * Receives each ConversationViewModel view state and hands it unchanged to the fragment's
 * handleViewState, keeping no state of its own.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel

private class ViewStateHandler(
    private val fragment: ConversationFragment,
) : (ConversationViewModel.ViewState) -> Unit {
    override fun invoke(viewState: ConversationViewModel.ViewState) {
        fragment.handleViewState(viewState)
    }
}
