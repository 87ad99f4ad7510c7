/*
 * Builds the popup dialogs for the conversation screen. Each one is set up from localisation keys
 * and callbacks that the caller passes in. The start-chat dialog hands view binding to
 * StartChatDialogUiController and closes after passing the chosen message on. The voice warning
 * dialog reports its checkbox state through a callback. The time-limit and go-to-settings dialogs
 * are passed straight through to CallingDialogFactory. Each method returns the dialog without
 * showing it.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog

import android.app.Activity
import android.content.Context
import com.ixvoza.smartlife.common.openAppSettings
import com.ixvoza.smartlife.commonui.customviews.PopupDialog
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class ConversationFragmentDialogFactory @Inject constructor(
    private val startChatDialogUiController: StartChatDialogUiController,
    private val callingDialogFactory: CallingDialogFactory,
    private val getLocalisedString: LocalisedStringV2,
) {
    /**
     * The layout is inflated by PopupDialog.create, and StartChatDialogUiController wires the
     * inflated view to the event's data.
     */
    fun createStartChatDialog(
        context: Context,
        viewEvent: ConversationViewModel.ViewEvent.ShowStartChatDialog,
        onSendPresentMessageAction: (message: String) -> Unit,
    ): PopupDialog = PopupDialog(context)
        .create(R.layout.dialog_start_chat) { view ->
            startChatDialogUiController.onBoundView(view, viewEvent) {
                // The message goes to the caller first, and then the dialog is hidden, so the send
                // happens before the dialog closes.
                onSendPresentMessageAction(it)
                hide()
            }
        }

    /**
     * onUpdateWarningStatus gets true when the single checkbox is ticked and false when it is not.
     * The positive button does not call it again, so the last checkbox state is the one that
     * stands.
     */
    fun createVoiceRecordingWarningDialog(
        context: Context,
        onPositiveAction: () -> Unit,
        onUpdateWarningStatus: (Boolean) -> Unit
    ): PopupDialog =
        PopupDialog(context)
            .setTitle("kidswatch_voice_message_warning_title")
            .setMessage("kidswatch_voice_message_warning_subtitle")
            .setMultipleChoiceItems(
                choices = listOf(getLocalisedString("kidswatch_voice_message_warning_option")),
                selectedChoices = emptyList(),
                isCheckBoxOnLeft = true,
                disableButtonsWhenNoSelection = false,
                action = { checkedItems ->
                    onUpdateWarningStatus(checkedItems.isNotEmpty())
                }
            )
            .setPositiveButton("kidswatch_voice_message_warning_positive") {
                onPositiveAction()
                it.hide()
            }
            .setNegativeButton("kidswatch_voice_message_warning_negative") {
                // Cancelling reports false even if the box was ticked, so the warning choice is
                // not kept.
                onUpdateWarningStatus(false)
                it.hide()
            }

    /**
     * Tapping the primary action opens this app's system settings and then dismisses the dialog.
     * Tapping cancel only dismisses it.
     */
    fun createPictureMessagePermissionWarningDialog(activity: Activity) =
        StackedButtonPopupDialog(activity)
            .setTitle("kidswatch_chat_picture_save_goto_settings_title")
            .setSubtitle("kidswatch_chat_picture_save_goto_settings_description")
            .addPrimaryAction(
                stringKey = "kidswatch_chat_picture_save_goto_settings_go",
                listener = {
                    activity.openAppSettings()
                    it.dismiss()
                }
            )
            .addSecondaryAction(
                stringKey = "global_dialog_cancel",
                listener = { it.dismiss() }
            )

    /**
     * This is built the same way as the picture dialog, with its own title and subtitle keys but
     * the same primary button key.
     */
    fun createVideoMessagePermissionWarningDialog(activity: Activity) =
        StackedButtonPopupDialog(activity)
            .setTitle("kidswatch_chat_video_save_goto_settings_title")
            .setSubtitle("kidswatch_chat_video_save_goto_settings_description")
            .addPrimaryAction(
                stringKey = "kidswatch_chat_picture_save_goto_settings_go",
                listener = {
                    activity.openAppSettings()
                    it.dismiss()
                }
            )
            .addSecondaryAction(
                stringKey = "global_dialog_cancel",
                listener = { it.dismiss() }
            )

    /**
     * The dialog comes from CallingDialogFactory unchanged.
     */
    fun createTimeLimitDialog(
        context: Context,
        host: CallingWarningDialogDelegateHost
    ): PopupDialog = callingDialogFactory.createTimeLimitDialog(context, host)

    fun createGoToSettingsDialog(activity: Activity): StackedButtonPopupDialog =
        callingDialogFactory.createGoToSettingsDialog(activity)
}
