/*
 * Keeps chat sessions in an in-memory map keyed by chat id and mirrors them to ChatWrgPreferences.
 * The map is filled from the stored invites at construction. Each add, remove or clear writes the
 * whole value list back, while lookups read only memory.
 */
package com.ixvoza.smartlife.wrg.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.ChatSession
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for holding active chat sessions
 */
@Singleton
class ChatSessionRepository @Inject constructor(private val wrgPreferences: ChatWrgPreferences) {

	private var activeSessions = mutableMapOf<ChatId, ChatSession>()

	init {
		restoreFromDisk()
	}

	private fun restoreFromDisk() {
		wrgPreferences.getChatInvites().forEach {
			activeSessions[it.chatId] = it
		}
	}

	private fun saveToDisk() {
		wrgPreferences.setChatInvites(activeSessions.values.toList())
	}

	fun addSession(chatSession: ChatSession) {
		// A session whose chat id is already present replaces the old entry.
		activeSessions[chatSession.chatId] = chatSession
		saveToDisk()
	}

	fun clear() {
		Logger.d("Clearing state")
		activeSessions.clear()
		saveToDisk()
	}

	fun getSessionForChat(chatId: ChatId): ChatSession? {
		return activeSessions[chatId]
	}

	/**
	 * Returns null when no session has this URL, and also when more than one does, because
	 * singleOrNull does not choose among duplicates.
	 */
	fun getSessionWithUrl(chatSessionInformationUrl: String) =
		activeSessions.values.singleOrNull { it.resourceUrl == chatSessionInformationUrl }

	fun removeSession(chatSession: ChatSession) {
		activeSessions.remove(chatSession.chatId)
		saveToDisk()
	}
}
