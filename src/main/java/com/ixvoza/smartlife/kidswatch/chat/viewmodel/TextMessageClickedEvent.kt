/*
 * Maps any previous view event to ShowKeyboard, the same result as the keyboard button event.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

internal object TextMessageClickedEvent : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? by { ConversationViewModel.ViewEvent.ShowKeyboard }
