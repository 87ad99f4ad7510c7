/*
 * Constants shared by the conversation view model, including a 150-character cap and a popup delay
 * of 1000 milliseconds.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import java.util.concurrent.TimeUnit

private const val MAX_CHARACTER_COUNT = 150

private const val EMOJI_PLACEHOLDER = "1"

private const val GROUP_PARTICIPANTS_PLACEHOLDER = ""

internal val START_CONVERSATION_POPUP_DELAY_IN_MILLIS = TimeUnit.SECONDS.toMillis(1L)
