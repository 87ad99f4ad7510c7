/*
 * Maps the current view state to the given error, except that a Conversation state yields null
 * instead.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState

internal class ShowErrorTransform(private val error: ViewState) : (ViewState?) -> ViewState? {
    override fun invoke(viewState: ViewState?) = when (viewState) {
        is ViewState.Conversation -> null
        else -> error
    }
}
