/*
 * Builds two calling-related popups. The first sends the user to app settings for microphone
 * permission. The second is a time-limit warning whose checkbox and buttons report back to a
 * CallingWarningDialogDelegateHost. All texts are passed as string keys, except the checkbox
 * label, which is resolved here through the injected LocalisedStringV2.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog

import android.app.Activity
import android.content.Context
import com.ixvoza.smartlife.common.openAppSettings
import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class CallingDialogFactory @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) {

    fun createGoToSettingsDialog(activity: Activity): StackedButtonPopupDialog =
        StackedButtonPopupDialog(activity)
            .setTitle("permissions_go_to_settings_button")
            .setSubtitle("settings_microphone_permission")
            .addPrimaryAction("permissions_go_to_settings_button") {
                // Settings are opened before the dialog is dismissed.
                activity.openAppSettings()
                it.dismiss()
            }
            .addSecondaryAction("global_dialog_cancel") {
                it.dismiss()
            }

    fun createTimeLimitDialog(
        context: Context,
        host: CallingWarningDialogDelegateHost
    ): PopupDialog {
        // An empty checked list reports true, meaning the warning should show again. Cancelling
        // also reports true, while confirming places the call without reporting a choice.
        return PopupDialog(context)
            .setTitle("kidswatch_call_time_limit_title")
            .setMessage("kidswatch_call_time_limit_subtitle")
            .setMultipleChoiceItems(
                listOf(getLocalisedString("kidswatch_call_time_limit_confirmation")),
                emptyList(),
                true,
                false
            ) { itemsChecked ->
                host.onShowWarningAgainChecked(itemsChecked.isEmpty())
            }
            .setPositiveButton("kidswatch_confirm") {
                host.makeACall()
                it.hide()
            }
            .setNegativeButton("kidswatch_cancel") {
                host.onShowWarningAgainChecked(true)
                it.hide()
            }
    }
}
