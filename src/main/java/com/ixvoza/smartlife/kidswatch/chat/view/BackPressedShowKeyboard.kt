/*
 * Parameterless callback that asks the fragment to show the keyboard when invoked.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

private class BackPressedShowKeyboard(
    private val fragment: ConversationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showKeyboard()
    }
}
