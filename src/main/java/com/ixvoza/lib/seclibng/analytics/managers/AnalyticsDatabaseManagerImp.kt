/*
 * Stores analytics events as encrypted rows through RecordDao and reads them back in decrypted
 * form. Each Event is serialized and encrypted by DataEncryptionHandler, and the resulting bytes
 * are kept as an ISO-8859-1 string in Record.event. Reading reverses these steps and copies the
 * row id onto each event. Every operation catches any Exception and reports failure as false or an
 * empty list instead of throwing.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.db.RecordDao
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsDatabaseManager
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.analytics.models.Record
import com.ixvoza.lib.seclibng.utilities.interfaces.DataEncryptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlin.text.Charsets

internal class AnalyticsDatabaseManagerImp(
    private val recordDao: RecordDao,
    private val dataEncryptionHandler: DataEncryptionHandler
) : AnalyticsDatabaseManager {
    /**
     * The same serializer is used for encryption and decryption, so stored rows and decoded events
     * share one format.
     */
    private val eventSerializer: KSerializer<Event> = Event.serializer()

    override suspend fun saveEvent(event: Event): Boolean = try {
        recordDao.insert(
            Record(
                time = event.time,
                event = event.encryptData()
            )
        )
        true
    } catch (e: Exception) {
        false
    }

    override suspend fun deleteAllEvents(): Boolean = try {
        recordDao.deleteAll()
        true
    } catch (e: Exception) {
        false
    }

    override suspend fun getEvents(count: Int): List<Event> {
        return try {
            // A null DAO result becomes an empty list, and a single record that fails to decrypt
            // makes the whole call return an empty list.
            recordDao.getOldestEvents(count).orEmpty()
                .map {
                    val decryptData =
                        dataEncryptionHandler.decryptData(it.event.toByteArray(Charsets.ISO_8859_1), eventSerializer)
                    // The id is taken from the stored row so that deleteEvents can later rebuild a
                    // record with the same id.
                    decryptData.id = it.id
                    decryptData
                }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override val eventsCount: Flow<Int>
        get() = recordDao.getEventsCount()

    override suspend fun deleteOldestEvent(): Boolean = try {
        recordDao.deleteOldestEvent()
        true
    } catch (e: Exception) {
        false
    }

    override suspend fun deleteEvents(events: List<Event>): Boolean {
        return try {
            // Each record is rebuilt with the id that getEvents copied onto the event, and its
            // payload is encrypted again.
            recordDao.deleteEvents(
                events.map {
                    Record(
                        time = it.time,
                        event = it.encryptData(),
                        id = it.id
                    )
                }
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun deleteEventsBefore(timestamp: Long): Boolean {
        return try {
            recordDao.deleteEventsBefore(timestamp)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * ISO-8859-1 maps each byte value 0 to 255 to exactly one char, so the encrypted bytes survive
     * the trip through a String and are restored with the same charset in getEvents.
     */
    private fun Event.encryptData() = dataEncryptionHandler.encryptData(this, eventSerializer)
        .toString(Charsets.ISO_8859_1)
}
