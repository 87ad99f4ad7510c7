/*
 * Maps any previous view event to ShowKeyboard and ignores its input.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

internal object KeyboardButtonClickedEvent : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? by { ConversationViewModel.ViewEvent.ShowKeyboard }
