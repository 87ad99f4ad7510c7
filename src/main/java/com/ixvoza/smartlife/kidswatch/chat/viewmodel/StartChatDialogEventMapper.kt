/*
 * Event mapper that ignores the current event and builds a ShowStartChatDialog event from the chat
 * name and the repository's preset emojis.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.viewmodel.ConversationViewModel.ViewEvent

internal class StartChatDialogEventMapper(
    private val chatName: String,
    private val viewModel: ConversationViewModel
) : (ViewEvent?) -> ViewEvent? {
    /**
     * The emojis are fetched each time invoke runs, not when the mapper is constructed.
     */
    override fun invoke(state: ViewEvent?): ViewEvent? = ViewEvent.ShowStartChatDialog(
        chatName = chatName,
        presetEmojis = viewModel.emojiRepository.getPresetEmojis()
    )
}
