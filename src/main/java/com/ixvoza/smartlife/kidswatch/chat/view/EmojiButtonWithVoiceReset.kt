/*
 * Resets the fragment's voice recording state first, and only then runs the fragment's emoji
 * button handling.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

private class EmojiButtonWithVoiceReset(
    private val fragment: ConversationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.resetVoiceRecordingState()
        fragment.onEmojiButtonClicked()
    }
}
