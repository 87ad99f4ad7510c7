/*
 * Receives each ConversationViewModel view event and hands it unchanged to the fragment's
 * handleViewEvent, keeping no state of its own.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel

private class ViewEventHandler(
    private val fragment: ConversationFragment,
) : (ConversationViewModel.ViewEvent) -> Unit {
    override fun invoke(viewEvent: ConversationViewModel.ViewEvent) {
        fragment.handleViewEvent(viewEvent)
    }
}
