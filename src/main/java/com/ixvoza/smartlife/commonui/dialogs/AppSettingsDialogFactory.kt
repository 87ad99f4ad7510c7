/*
 * Builds a stacked-button popup whose subtitle key comes from the caller. Its primary action runs
 * the caller's callback and then calls openAppSettings on the activity without dismissing. Its
 * secondary action dismisses first and then runs its callback. Both callbacks do nothing by
 * default.
 */
package com.ixvoza.smartlife.commonui.dialogs

import android.app.Activity
import com.ixvoza.smartlife.common.openAppSettings
import javax.inject.Inject

class AppSettingsDialogFactory @Inject constructor() {

    fun createGoToSettingsDialog(
        activity: Activity,
        subTitleTranslationKey: String,
        onPrimaryActionClicked: (StackedButtonPopupDialog) -> Unit = {},
        onSecondaryActionClicked: (StackedButtonPopupDialog) -> Unit = {}
    ): StackedButtonPopupDialog {
        // The title reuses the primary button's translation key, so both show the same text.
        return StackedButtonPopupDialog(activity)
            .setTitle("permissions_go_to_settings_button")
            .setSubtitle(subTitleTranslationKey)
            .addPrimaryAction("permissions_go_to_settings_button", listener = {
                onPrimaryActionClicked(it)
                activity.openAppSettings()
            })
            .addSecondaryAction("global_dialog_cancel", listener = {
                it.dismiss()
                onSecondaryActionClicked(it)
            })
    }
}
