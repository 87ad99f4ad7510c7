/*
 * Wires up the start-chat dialog view: onBoundView binds the layout, paints up to three preset
 * emoji backgrounds, sets the localised title and listens to the radio group. The checked radio id
 * is stored in messageId. The checked-change listener writes it, and the send button reads it when
 * clicked. On click, the id and the preset emojis go to the mapper, and the resulting string goes
 * to the caller's callback.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog

import android.view.View
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.kidswatch.chat.repository.Emoji
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.OnboardingDialogRadioGroup
import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel
import com.ixvoza.smartlife.kidswatch.databinding.DialogStartChatBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class StartChatDialogUiController @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
    private val presentMessageMapper: StartChatDialogPresentMessageMapper
) {
    /**
     * Id of the checked radio button, where -1 means nothing is checked, as the listener treats
     * it. onBoundView does not reset it, so it holds whatever the listener last wrote.
     */
    private var messageId = -1

    /**
     * Only indices 0 to 2 have a target view, so any further emojis are ignored. With fewer than
     * three, the remaining views keep their layout background.
     */
    private fun setBackgroundEmoji(binding: DialogStartChatBinding, presetEmojis: List<Emoji>) {
        presetEmojis.forEachIndexed { index, emoji ->
            val drawable = emoji.getDrawable()
            when (index) {
                0 -> binding.firstPresetEmoji.setBackgroundResource(drawable)
                1 -> binding.secondPresetEmoji.setBackgroundResource(drawable)
                2 -> binding.thirdPresetEmoji.setBackgroundResource(drawable)
            }
        }
    }

    private fun setOnCheckedChangeListener(binding: DialogStartChatBinding) {
        binding.radioGroup.setOnCheckedChangeListener(object :
            OnboardingDialogRadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: OnboardingDialogRadioGroup?, checkedId: Int) {
                messageId = checkedId
                // The group reports -1 when nothing is checked, and Send is disabled in that case.
                binding.buttonSend.isEnabled = (checkedId != -1)
            }
        })
    }

    private fun setUpDialogTitle(binding: DialogStartChatBinding, chatName: String) {
        binding.title.text = getLocalisedString(
            "chat_details_start_conversation_dialog_title",
            CopyTextReplacement("<childName>", chatName)
        )
    }

    fun onBoundView(
        view: View,
        viewEvent: ConversationViewModel.ViewEvent.ShowStartChatDialog,
        onSendPresentMessageAction: (String) -> Unit
    ) {
        DialogStartChatBinding.bind(view).apply {
            setBackgroundEmoji(this, viewEvent.presetEmojis)
            setOnCheckedChangeListener(this)
            // messageId is read when the button is clicked, not when the view is bound, so the
            // most recently checked option is the one mapped.
            buttonSend.setOnClickListener {
                onSendPresentMessageAction(
                    presentMessageMapper.map(
                        messageId,
                        viewEvent.presetEmojis
                    )
                )
            }
            setUpDialogTitle(this, viewEvent.chatName)
        }
    }
}
