/*
 * When invoked, this callback asks the fragment to hide its call button.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

private class HandleViewStateHideCallButton2(
    private val fragment: ConversationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.hideCallButton()
    }
}
