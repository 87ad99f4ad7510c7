/*
 * Builds a draft text message state from the given text and counters, ignoring the previous state
 * entirely.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewState

import kotlin.jvm.internal.Ref
import kotlin.text.take

internal class ShowSendingTransform(
    private val textContent: String,
    private val charactersTrimmed: Ref.IntRef,
    private val charactersUsed: String,
    private val isCharacterLimitReached: Boolean,
    private val isSending: Boolean
) : (ViewState?) -> ViewState? {

    /**
     * charactersTrimmed is a shared IntRef, so its current element is read at each call. For
     * example, with 5 characters trimmed, take keeps the first 155 characters, and a shorter text
     * is kept whole.
     */
    override fun invoke(oldViewState: ViewState?): ViewState? = ViewState.DraftTextMessage(
        // keeps at most 150 characters beyond the trimmed count
        textContent.take(charactersTrimmed.element + 150),
        charactersUsed,
        isCharacterLimitReached,
        isSending
    )
}
