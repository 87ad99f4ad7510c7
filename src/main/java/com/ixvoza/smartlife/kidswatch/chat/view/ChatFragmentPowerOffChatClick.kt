/*
 * Dialog click handler that closes the dialog and then simulates a tap on the fragment's chat
 * layout.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.view.View
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog

internal class ChatFragmentPowerOffChatClick(private val dialog: SmartLifeDialog, private val fragment: ChatFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        this.dialog.dismiss()
        // performClick runs whatever click listener chatLayout currently has.
        this.fragment.binding.chatLayout.performClick()
        return
    }
}
