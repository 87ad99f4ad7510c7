/*
 * Stateless singleton that dismisses whatever StackedButtonPopupDialog is passed in, so one
 * instance can serve every popup.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import kotlin.jvm.internal.Lambda

private object GoToSettingsPopupDismissHandler :
    Function1<StackedButtonPopupDialog, Unit>,
    Lambda<Unit>(1) {
    override fun invoke(popup: StackedButtonPopupDialog) = popup.dismiss()
}
