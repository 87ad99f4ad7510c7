/*
 * Parameterless callback that asks the fragment to hide its call button when invoked.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

private class HandleViewStateHideCallButton1(
    private val fragment: ConversationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.hideCallButton()
    }
}
