/*
 * Persists chat-related WRG state in a secured preference file: the completed registration, chat
 * invites and the time of the last processed WebSocket message. Values are stored as JSON strings.
 * Registration handling and all writes go through WrgPreferencesImpl, while invites and the
 * timestamp are read back directly from the same SPref. Corrupt invite JSON is deleted and read as
 * an empty list, and clear() resets all three entries.
 */
package com.ixvoza.smartlife.wrg.preferences

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.serializers.ISOInstantAsStringSerializer
import com.ixvoza.smartlife.localstorage.SPref
import com.ixvoza.smartlife.wrg.chat.ChatSession
import com.ixvoza.smartlife.wrg.model.CompletedRegistration

import javax.inject.Inject
import javax.inject.Named

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import org.threeten.bp.Instant

class ChatWrgPreferences(
    private val json: Json,
    private val sPref: SPref
) : WrgRegistrationPreferences {

    private val wrgRegistrationPreferences = WrgPreferencesImpl(json, sPref)

    private companion object {
        // Changing these values will result in losing user data
        private const val FILENAME = "chat_wrg_preferences"

        private const val KEY_CHAT_REGISTRATION = "chat_registration"

        private const val KEY_INVITES = "chat_invites"

        private const val KEY_LAST_MESSAGE_EPOCH_TIMESTAMP = "last_message_epoch_timestamp"
    }

    /**
     * Uses the null-serializing Json and a secured SPref at FILENAME. The shared helper is built
     * from these same objects, so both read and write one file.
     */
    @Inject
    constructor(@Named("JsonWithNullSerialization") jsonWithNullSerialization: Json) :
            this(
                json = jsonWithNullSerialization,
                sPref = SPref.Builder().shouldSecure(true).location(FILENAME)
            )

    override fun setRegistration(registration: CompletedRegistration?) {
        wrgRegistrationPreferences.setRegistration(KEY_CHAT_REGISTRATION, registration)
    }

    override fun getRegistration(): CompletedRegistration? {
        return wrgRegistrationPreferences.getRegistration(KEY_CHAT_REGISTRATION)
    }

    /**
     * Passing null removes the key instead of storing a JSON null, and the reader then returns
     * null for the missing value.
     */
    fun setLastWebSocketMessageProcessedTime(timestamp: Instant?) {
        wrgRegistrationPreferences.setKeyPreference(
            KEY_LAST_MESSAGE_EPOCH_TIMESTAMP,
            timestamp,
            ISOInstantAsStringSerializer
        )
    }

    /**
     * Reads the instant stored as an ISO string; a missing value gives null.
     */
    fun getLastWebSocketMessageProcessedTime(): Instant? = sPref
        .getKotlinValue<String?>(KEY_LAST_MESSAGE_EPOCH_TIMESTAMP, null)
        ?.let { savedTimestamp ->
            json.decodeFromString(ISOInstantAsStringSerializer, savedTimestamp)
        }

    /**
     * An empty list is stored as an encoded empty array rather than removed, because only a null
     * value removes the key.
     */
    fun setChatInvites(chatSessions: List<ChatSession>) {
        wrgRegistrationPreferences.setKeyPreference(
            KEY_INVITES,
            chatSessions,
            ListSerializer(ChatSession.serializer())
        )
    }

    fun getChatInvites(): List<ChatSession> {
        val sPrefJson = sPref.getKotlinValue<String?>(KEY_INVITES, null).also {
            Logger.d("Retrieved chat invites JSON: $it")
        }

        return decodeChatSessionJsonString(sPrefJson) ?: emptyList()
    }

    /**
     * Returns null when nothing is stored. On a SerializationException it deletes the entry, so
     * the same bad data is not decoded again, and yields an empty list.
     */
    private fun decodeChatSessionJsonString(sPrefJson: String?): List<ChatSession>? =
        if (sPrefJson != null) {
            try {
                json.decodeFromString(
                    ListSerializer(ChatSession.serializer()),
                    sPrefJson
                )
            } catch (e: SerializationException) {
                Logger.e(
                    e,
                    "JSON error reading $KEY_INVITES chat session. Will remove."
                )
                sPref.remove(KEY_INVITES)
                emptyList()
            }
        } else {
            null
        }.also {
            Logger.d("Retrieved $KEY_INVITES chat session: $it")
        }

    /**
     * The registration and timestamp keys are removed, while the invites are overwritten with an
     * empty array. After this, getChatInvites returns an empty list.
     */
    fun clear() {
        Logger.d("Clearing chat WRG preferences")

        setRegistration(null)
        setChatInvites(emptyList())
        setLastWebSocketMessageProcessedTime(null)
    }
}
