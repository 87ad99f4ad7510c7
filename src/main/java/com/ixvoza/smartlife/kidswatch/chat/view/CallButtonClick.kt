/*
 * When invoked, delegates to the fragment's calling view model's onCallButtonClicked and keeps no
 * state.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

private class CallButtonClick(
    private val fragment: ConversationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.callingViewModel.onCallButtonClicked()
    }
}
