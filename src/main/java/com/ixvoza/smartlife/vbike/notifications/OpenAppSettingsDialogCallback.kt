/*
 * Hides the popup it is handed, then opens the notification settings screen from the fragment's
 * host activity.
 */
package com.ixvoza.smartlife.vbike.notifications

import com.ixvoza.smartlife.common.openNotificationSettings
import com.ixvoza.smartlife.commonui.customviews.PopupDialog

internal class OpenAppSettingsDialogCallback(
    private val fragment: VBikeNotificationListFragment
) : (PopupDialog) -> Unit {

    override fun invoke(it: PopupDialog) {
        it.hide()
        fragment.requireActivity().openNotificationSettings()
    }

}
