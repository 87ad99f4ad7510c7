/*
 * Dismisses the dialog it holds when clicked; the clicked view is ignored, so any view can use it
 * as its listener.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import android.view.View
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog

internal class SirenDialogDismissClickListener(
    private val dialog: SmartLifeDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
