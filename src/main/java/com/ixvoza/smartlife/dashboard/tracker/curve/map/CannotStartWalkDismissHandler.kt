/*
 * Click handler that dismisses the SmartLifeDialog given at construction; the clicked View
 * argument is ignored.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.view.View
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import kotlin.jvm.internal.Lambda

private class CannotStartWalkDismissHandler(
    private val dialog: SmartLifeDialog
) : Function1<View, Unit>,
    Lambda<Unit>(1) {
    override fun invoke(view: View) = dialog.dismiss()
}
