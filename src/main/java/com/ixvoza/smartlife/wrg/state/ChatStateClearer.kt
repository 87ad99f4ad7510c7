/*
 * Wipes stored chat WebRTC state. clear() resets the saved registration, the session details and
 * the chat sessions. clearAll() first empties the preferences and the stored WebRtcConfig, then
 * runs clear().
 */
package com.ixvoza.smartlife.wrg.state

import com.ixvoza.smartlife.cache.shared.SPreferenceSingleValueStorage
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.di.Chat
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class ChatStateClearer @Inject constructor(
    private val wrgPreferences: ChatWrgPreferences,
    private val webRtcConfigStorage: SPreferenceSingleValueStorage<WebRtcConfig>,
    @Chat private val webRtcChatSessionDetailsProvider: WebRtcSessionDetailsProvider,
    private val chatSessionRepository: ChatSessionRepository
) : StateClearer {

    private fun clearCommonState() {
        wrgPreferences.clear()
        try {
            // runBlocking blocks the calling thread until the suspending storage clear finishes;
            // failures are only logged, so clearAll still goes on to clear().
            val done = runBlocking { webRtcConfigStorage.clear() }
            Logger.d("Cleared WebRtcConfigStorage? $done")
        } catch (e: Exception) {
            Logger.e(e, "Error clearing WebRtcConfigStorage")
        }
    }

    /**
     * Leaves the other preferences and the stored WebRtcConfig in place.
     */
    override fun clear() {
        wrgPreferences.setRegistration(null)
        webRtcChatSessionDetailsProvider.clear()
        chatSessionRepository.clear()
    }

    override fun clearAll() {
        clearCommonState()
        clear()
    }
}
