/*
 * Sets chatSubtitle on a Conversation state and leaves its other fields as they were; any other
 * state, or null, becomes null.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

private class GroupSubtitleUpdate(private val subtitle: String) :
    (ConversationViewModel.ViewState?) -> ConversationViewModel.ViewState? {
    override fun invoke(currentViewState: ConversationViewModel.ViewState?): ConversationViewModel.ViewState? {
        return (currentViewState as? ConversationViewModel.ViewState.Conversation)?.copy(chatSubtitle = subtitle)
    }
}
