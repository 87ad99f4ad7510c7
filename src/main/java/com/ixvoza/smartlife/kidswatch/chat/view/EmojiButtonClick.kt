/*
 * When invoked, forwards straight to the fragment's onEmojiButtonClicked with no extra logic.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

private class EmojiButtonClick(
    private val fragment: ConversationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.onEmojiButtonClicked()
    }
}
