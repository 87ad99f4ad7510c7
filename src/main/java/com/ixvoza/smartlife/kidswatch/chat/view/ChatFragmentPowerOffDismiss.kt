/*
 * Dialog click handler whose only action is to close the dialog; the clicked view is ignored.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.view.View
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog

internal class ChatFragmentPowerOffDismiss(private val dialog: SmartLifeDialog) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        this.dialog.dismiss()
        return
    }
}
