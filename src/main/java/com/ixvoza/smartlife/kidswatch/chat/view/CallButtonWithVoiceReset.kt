/*
 * Resets the fragment's voice recording state first, then reports the call button click to the
 * calling view model.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

private class CallButtonWithVoiceReset(
    private val fragment: ConversationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.resetVoiceRecordingState()
        fragment.callingViewModel.onCallButtonClicked()
    }
}
