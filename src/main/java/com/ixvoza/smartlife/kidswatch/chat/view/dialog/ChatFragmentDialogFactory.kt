/*
 * Supplies the chat screen's dialogs. The settings and call-warning dialogs are delegated to
 * CallingDialogFactory, and the notifications-disabled popup is built here.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog

import android.app.Activity
import android.content.Context
import com.ixvoza.smartlife.common.openNotificationSettings
import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import javax.inject.Inject

class ChatFragmentDialogFactory @Inject constructor(
    private val callingDialogFactory: CallingDialogFactory
) {

    fun createGoToSettingsDialog(activity: Activity): StackedButtonPopupDialog =
        callingDialogFactory.createGoToSettingsDialog(activity)

    /**
     * The settings button's lambda calls hide() on its receiver after opening notification
     * settings, while the dismiss button hides through its argument.
     */
    fun createNotificationsDisabledDialog(activity: Activity): PopupDialog =
        PopupDialog(activity)
            .setTitle("kidswatch_notifications_disabled_warning")
            .setMessage("kidswatch_notifications_disabled_dialog_message")
            .setButton("permissions_go_to_settings_button") {
                activity.openNotificationSettings()
                hide()
            }
            .setNegativeButton("generic_popup_dismiss") {
                it.hide()
            }

    fun createWarningDialog(
        context: Context,
        host: CallingWarningDialogDelegateHost
    ): PopupDialog = callingDialogFactory.createTimeLimitDialog(context, host)
}
