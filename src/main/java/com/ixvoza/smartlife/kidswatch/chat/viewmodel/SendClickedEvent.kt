/*
 * Maps any previous view event to SendTextMessage and ignores its input.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

internal object SendClickedEvent : (ConversationViewModel.ViewEvent?) -> ConversationViewModel.ViewEvent? by { ConversationViewModel.ViewEvent.SendTextMessage }
