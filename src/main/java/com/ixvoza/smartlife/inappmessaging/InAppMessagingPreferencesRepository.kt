package com.ixvoza.smartlife.inappmessaging

import com.ixvoza.smartlife.cache.database.RealmInAppMessagingPreferencesDatabase
import com.ixvoza.smartlife.cache.models.inappmessaging.RealmInAppMessagePreferences
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.settings.inappmessaging.InAppMessageData
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.withContext

class InAppMessagingPreferencesRepository @Inject constructor(
    private val preferencesDatabase: RealmInAppMessagingPreferencesDatabase,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     *  Given a list of messages, returns pairs containing this messages and its preferences from local storage.
     *  If there is no preferences for a given message id, initial preferences will be created
     */
    suspend fun getMessagesWithPreferences(
        messageList: List<InAppMessageData>
    ) = withContext(dispatcherProvider.io()) {
        // All stored preferences are loaded once and then matched to each message in memory.
        val messagePreferences = preferencesDatabase.getAll()

        messageList.map { messageData ->
            val preferences =
                messagePreferences.find { it.id == messageData.id } ?: RealmInAppMessagePreferences(
                    messageData.id
                )
            Pair(messageData, preferences)
        }.toList()
    }

    /**
     * Updates given message id preferences marking it as seen and providing its last seen date.
     */
    suspend fun updateMessageAsSeen(
        id: String,
        displayedDate: Date
    ) {
        val currentPreferences =
            preferencesDatabase.getPreferenceById(id) ?: RealmInAppMessagePreferences(
                id = id
            )
        // A new object replaces the stored one and increases its count by one, so a stored
        // displayedTimes of 2 becomes 3.
        val preferences = RealmInAppMessagePreferences(
            id = currentPreferences.id,
            displayedTimes = currentPreferences.displayedTimes + 1,
            lastDisplayedAt = displayedDate
        )
        // Replacing by id means repeated calls raise one row's count instead of adding more rows.
        preferencesDatabase.replaceOrInsert(preferences)
    }
}
