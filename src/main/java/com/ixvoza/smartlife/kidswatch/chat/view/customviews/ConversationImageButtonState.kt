/*
 * Lists the modes ConversationImageButton can show: voice, text, send and disabled send.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.customviews

enum class ConversationImageButtonState { VOICE_MESSAGE, TEXT_MESSAGE, SEND, SEND_DISABLED }
