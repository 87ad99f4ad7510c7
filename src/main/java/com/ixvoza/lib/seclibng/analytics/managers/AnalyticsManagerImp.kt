/*
 * Stores incoming channel events while analytics is enabled and periodically flushes them in
 * chunks that respect a weekly send cap. Events arrive through createEventFlow, which is collected
 * from construction on, and each one is saved only while both smapiStatus and isAnalyticsEnabled
 * are true. onHomeDocReceived starts the rest of the cycle: it listens to the stored event count,
 * prunes old events and schedules the flush alarm. Each count change then deletes the oldest
 * event, checks whether to flush, or schedules a flush. Setting either flag to false cancels the
 * alarm and deletes all stored events.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import androidx.annotation.VisibleForTesting

import com.ixvoza.lib.seclibng.analytics.interfaces.AlarmManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.interfaces.FlushEventHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.SaveEventsHandler
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.common.observe
import com.ixvoza.lib.seclibng.utilities.launchCoroutine
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

import java.util.Calendar

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class AnalyticsManagerImp(
    private val logger: Logger,
    private val storageManager: AnalyticsStorageManager,
    private val alarmManager: AlarmManager,
    private val flushEventHandler: FlushEventHandler,
    private val saveEventsHandler: SaveEventsHandler,
    private val createEventFlow: Flow<ChannelEvent>,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AnalyticsManager {

    /**
     * Mirrors the latest value emitted by storageManager.eventsCount. It stays 0 until
     * listenForEventsCount runs, so before that checkIfShouldFlush always returns early.
     */
    @VisibleForTesting
    var eventsCount: Int = 0

    @VisibleForTesting
    var smapiStatus: Boolean = true

    private var isAnalyticsEnabled = true

    init {
        // Collection starts here in the constructor, so events emitted after construction can be
        // saved before onHomeDocReceived is ever called.
        collectEventsFlows()
    }

    // Flush

    @VisibleForTesting
    fun checkIfShouldFlush() {
        if (eventsCount == 0) {
            logVerbose("No events to flush")
            return
        }
        launchCoroutine(
            coroutineDispatcher,
        ) {
            val maxEventsPerWeek = storageManager.getMaxEventsPerWeek()
            val weekCount = storageManager.getSentEventCount()
            val chunk = storageManager.getFlushEventChunk()
            logVerbose("Flush Count per Week = $weekCount")
            // Once the stored sent count reaches the weekly maximum, nothing is flushed until that
            // count changes in storage.
            if (weekCount >= maxEventsPerWeek) {
                logVerbose("Maximum number of events per week reached")
                return@launchCoroutine
            }
            // Takes the smallest of pending events, chunk size and remaining weekly quota, e.g.
            // 120 pending, chunk 50, max 500 and 480 sent gives min(120, 50, 20) = 20.
            val eventsToFlush = minOf(eventsCount, chunk, maxEventsPerWeek - weekCount)
            if (eventsToFlush > 0) {
                // The handler receives callbacks to cancel the flush alarm or to reschedule it,
                // with trySend passed on as replaceCurrent.
                flushEventHandler.flushEvents(
                    flushCount = eventsToFlush,
                    cancelFlush = ::cancelFlushAlarm,
                    scheduleFlush = { trySend -> scheduleFlush(replaceCurrent = trySend) }
                )
            }
        }
    }

    internal fun cancelFlushAlarm() {
        alarmManager.cancelAlarm(FLUSH_ALARM)
    }

    @VisibleForTesting
    fun collectEventsFlows() {
        createEventFlow.observe(coroutineDispatcher, success = {
            if (smapiStatus && isAnalyticsEnabled) {
                saveEventsHandler.saveEvent(it)
            }
        })
    }

    private fun clearData() {
        // The alarm is cancelled before deletion, so no scheduled flush is left pointing at an
        // empty store.
        launchCoroutine(coroutineDispatcher) {
            cancelFlushAlarm()
            storageManager.deleteAllEvents()
        }
    }

    override fun endUITrace() {
        storageManager.groupName = null
    }

    override fun getAnalyticsStatus(): Boolean {
        return isAnalyticsEnabled
    }

    override fun getNetworkMonitoredStatus(): Boolean {
        return saveEventsHandler.getNetworkMonitoredStatus()
    }

    override fun getTraceIdKey(): String {
        return storageManager.traceId
    }
    internal fun logVerbose(message: String) {
        logger.logVerbose(TAG, message)
    }

    // Events Count

    @VisibleForTesting
    fun listenForEventsCount() {
        launchCoroutine(coroutineDispatcher) {
            storageManager.eventsCount.onEach {
                val flushCount = storageManager.getFlushEventCount()
                eventsCount = it
                logVerbose("Event Count = $it")
                logVerbose("Flush Count = $flushCount")
                val maxEventsInDB = storageManager.getMaxEventsInDB()
                // Branches are checked in order, e.g. with a DB max of 1000 and a flush count of
                // 20, a count of 1001 deletes the oldest event, 25 triggers a flush check and 5
                // only schedules a flush without replacing a pending alarm.
                if (it > maxEventsInDB) {
                    storageManager.deleteOldestEvent()
                } else if (it >= flushCount) {
                    checkIfShouldFlush()
                } else if (it > 0) {
                    scheduleFlush()
                }
            }.catch {
                // Errors from the count flow are rethrown as IllegalStateException instead of
                // being swallowed.
                throw IllegalStateException(it.toString())
            }.collect()
        }
    }

    override fun onHomeDocReceived() {
        listenForEventsCount()
        checkEventsAge()
        // replaceCurrent = true restarts the flush alarm even if one is already pending.
        scheduleFlush(replaceCurrent = true)
    }

    override fun onSmapiStatusChanged(smapiStatus: Boolean) {
        this.smapiStatus = smapiStatus
        // Only a false status clears data; true just lets the collector resume saving.
        if (!smapiStatus) {
            clearData()
        }
    }

    // Scheduling

    @VisibleForTesting
    fun scheduleFlush(replaceCurrent: Boolean = false) {
        launchCoroutine(coroutineDispatcher) {
            val flushInterval = storageManager.getFlushIntervalSeconds()
            // The interval is read in seconds and passed to the alarm as a Long; when it fires,
            // the alarm runs checkIfShouldFlush.
            alarmManager.startAlarm(
                FLUSH_ALARM,
                flushInterval.toLong(),
                replaceCurrent
            ) {
                checkIfShouldFlush()
            }
        }
    }

    override fun setNetworkMonitoredStatus(status: Boolean) {
        saveEventsHandler.setNetworkMonitoredStatus(status)
    }

    override fun setTraceIdKey(traceIdKey: String) {
        storageManager.traceId = traceIdKey
    }

    override fun startUITrace(groupName: String?) {
        storageManager.groupName = groupName
    }

    override fun toggleAnalyticsEnabling(enable: Boolean) {
        isAnalyticsEnabled = enable
        if (!enable) {
            clearData()
        }
    }

    // Clean Events

    @VisibleForTesting
    fun checkEventsAge() {
        launchCoroutine(coroutineDispatcher) {
            val maxDays = storageManager.getMaximumEventAgeInDays()
            val calendar = Calendar.getInstance()
            // With maxDays = 30, minTimestamp lands 30 days before now, and older events are
            // deleted.
            calendar.add(Calendar.DAY_OF_MONTH, -maxDays)
            val minTimestamp = calendar.timeInMillis
            storageManager.deleteEventsBefore(minTimestamp)

            val maxEventsSetDate = storageManager.getMaxEventsSentDate()
            // Restarts the weekly window when more than 6 days have passed or no date is stored
            // yet (0).
            if (DateHelper.getDaysNumber(maxEventsSetDate) > 6 || maxEventsSetDate == 0L) {
                val newCalendar = Calendar.getInstance()
                val newMaxEventsSetDate = newCalendar.timeInMillis
                storageManager.setMaxEventsSentDate(newMaxEventsSetDate)
            }
        }

    }
    // Companion

    companion object {
        private const val TAG = "AnalyticsManagerImp"
        /**
         * The same key is used to start and cancel the alarm, so both refer to one flush alarm.
         */
        private const val FLUSH_ALARM = "Flush"
    }
}
