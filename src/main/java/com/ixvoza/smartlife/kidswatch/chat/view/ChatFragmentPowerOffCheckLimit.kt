/*
 * Dialog click handler that closes the dialog and then asks the calling view model to check its
 * warning time limit.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.view.View
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog

internal class ChatFragmentPowerOffCheckLimit(private val dialog: SmartLifeDialog, private val fragment: ChatFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        this.dialog.dismiss()
        this.fragment.callingViewModel.checkWarningTimeLimit()
        return
    }
}
