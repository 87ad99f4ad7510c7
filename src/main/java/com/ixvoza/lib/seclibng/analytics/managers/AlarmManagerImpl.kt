/*
 * Runs named, delayed coroutine actions. startAlarm either keeps an existing alarm of the same
 * name or cancels it and installs a new lazy job. A completion handler removes the job's map entry
 * when the job ends.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import androidx.annotation.VisibleForTesting
import com.ixvoza.lib.seclibng.analytics.interfaces.AlarmManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlarmManagerImpl(
    private val logger: Logger
) : AlarmManager {

    /**
     * Maps each alarm name to its current job; the helpers below guard it with this instance's
     * monitor.
     */
    val jobsMap = mutableMapOf<String, Job>()

    @Synchronized
    private fun addJob(name: String, job: Job) {
        jobsMap[name] = job
    }

    @Synchronized
    private fun getJob(name: String): Job? {
        return jobsMap[name]
    }

    @Synchronized
    private fun removeJob(name: String) {
        jobsMap.remove(name)
    }

    override fun cancelAlarm(name: String) {
        getJob(name)?.let {
            it.cancel()
            logger.logVerbose(TAG, "$name Alarm canceled")
        }
    }

    @VisibleForTesting
    fun createJob(name: String, delay: Long, action: suspend () -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
            try {
                // delay is given in seconds
                val longDelay = delay * 1000
                delay(longDelay)
                action()
            } catch (e: Exception) {
                logger.logVerbose(TAG, "Old $name Alarm canceled")
            }
        }

    override fun startAlarm(name: String, delay: Long, replaceCurrent: Boolean, action: suspend () -> Unit) {
        val currentJob = getJob(name)
        if (currentJob != null) {
            // An existing alarm keeps running, and the new action is dropped.
            if (!replaceCurrent)
                return
            currentJob.cancel()
        }
        val job = createJob(name, delay, action)
        addJob(name, job)
        // Removes this job's map entry once the job ends, whether it fired, failed or was cancelled.
        job.invokeOnCompletion {
            // The identity check stops a replaced job from removing its successor's entry.
            synchronized(this@AlarmManagerImpl) { if (getJob(name) === job) removeJob(name) }
        }
        job.start()
        logger.logVerbose(TAG, "$name alarm will be fired after $delay sec")
    }

    companion object {
        private const val TAG = "AlarmManagerImpl"
    }
}
