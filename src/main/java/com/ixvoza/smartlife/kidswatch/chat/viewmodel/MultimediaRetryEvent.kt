/*
 * Event mapper that ignores the current event and yields a MultimediaRetry event for the stored
 * message id.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewEvent

private class MultimediaRetryEvent(private val messageId: String) : (ViewEvent?) -> ViewEvent? {
    override fun invoke(state: ViewEvent?): ViewEvent? = ViewEvent.MultimediaRetry(messageId = messageId)
}
