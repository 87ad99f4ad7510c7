/*
 * Maps any previous view event to ShowVoiceMessageView and discards the input.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

internal object VoiceMessageClickedEvent : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? by { ConversationViewModel.ViewEvent.ShowVoiceMessageView }
