/*
 * Maps any current view event, null included, to the generic Error event; the incoming event is
 * never inspected.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

internal object ConversationLoadEmojisErrorEvent : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? {
    override fun invoke(event: ConversationViewModel.ViewEvent?): ConversationViewModel.ViewEvent? {
        return ConversationViewModel.ViewEvent.Error
    }
}
