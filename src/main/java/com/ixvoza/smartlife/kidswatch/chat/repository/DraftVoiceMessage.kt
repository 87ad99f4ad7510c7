/*
 * Pairs a voice message's file path with its state, defaulting to New.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

data class DraftVoiceMessage(
    val url: String,
    val state: VoiceMessageState = VoiceMessageState.New
)
