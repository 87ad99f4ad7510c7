/*
 * Runs Api calls as coroutine jobs built from flows, with optional delayed retries governed by an
 * ApiRetry setting. A call whose Api class is already running is dropped. Otherwise it starts at
 * once when online, or reports an offline error and is queued by its class. Whenever the observed
 * network state reports online, the queue is drained one job at a time in insertion order, each
 * completion starting the next.
 */
package com.ixvoza.lib.seclibng.common.managers

import androidx.annotation.VisibleForTesting

import com.ixvoza.lib.seclibng.common.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.common.network.Api
import com.ixvoza.lib.seclibng.common.observe
import com.ixvoza.lib.seclibng.common.observeLazy
import com.ixvoza.lib.seclibng.core.model.ApiRetry
import com.ixvoza.lib.seclibng.core.utils.Defaults
import com.ixvoza.lib.seclibng.utilities.interfaces.InternetCheckerManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.runBlocking

import retrofit2.Retrofit

import java.util.Collections

internal class NetworkManagerImp(
    private val logger: Logger,
    private val internetCheckerManager: InternetCheckerManager,
    private val retrofit: Retrofit,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : NetworkManager {


    /**
     * Read at every retry decision, so a change made through setApiRetry also affects calls
     * already in flight.
     */
    var retryMechanism: ApiRetry = Defaults.DEFAULT_API_RETRY

    @VisibleForTesting
    val pendingApis = LinkedHashMap<Class<out Api<*>>, Job>()


    /**
     * Reads the latest network state value, so the check reflects the state at the moment of the
     * call.
     */
    private val isOnline
        get() = internetCheckerManager.listenForNetworkState().value

    /**
     * Classes whose flow has started and not yet completed; synchronized because flows update it
     * on the dispatcher while callers check it on their own thread.
     */
    private val activeAPIs = Collections.synchronizedSet(mutableSetOf<Class<out Api<*>>>())

    init {
        internetCheckerManager
            .listenForNetworkState()
            .observe(
                coroutineDispatcher
            ) {
                logVerbose("device is now ${if (it) "online" else "offline"}")
                if (it) {
                    checkPendingApis()
                }
            }
    }

    /**
     * This function checks if there are any pending calls so it performs the calls
     */
    @VisibleForTesting
    fun checkPendingApis() {
        runBlocking {
            with(pendingApis.entries) {
                // Only the head of the queue is started; its completion handler removes that exact
                // entry and recurses, so queued jobs run one after another. If clearPendingAPIs
                // emptied the map meanwhile, remove returns false and the chain stops.
                synchronized(pendingApis) { elementAtOrNull(0) }?.let { entry ->
                    entry.value.run {
                        invokeOnCompletion {
                            if (synchronized(pendingApis) { remove(entry) }) {
                                checkPendingApis()
                            }
                        }

                        start()
                    }
                }
            }
        }
    }

    override fun clearPendingAPIs() {
        synchronized(pendingApis) { pendingApis.clear() }
    }


    override fun <T> createApiService(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    /**
     * This function is responsible to perform api call
     *
     * @param api Api instance to invoke
     * @param error called when the call fails or the device is offline
     * @param success called with the result of the call
     */
    override fun <T> performNetworkCall(
        api: Api<T>,
        error: ((Throwable) -> Unit),
        success: suspend (T) -> Unit
    ) {
        val apiClass = api::class.java

        // Duplicates are dropped without calling error or success. The class is marked active only
        // once its flow starts, so two calls made before the first starts both pass this check.
        if (isActiveAPI(apiClass))
            return

        // A null result ends the call without invoking success.
        val job = flow { api()?.let { emit(it) } }
            .onStart { addToActiveAPIs(apiClass) }
            .onCompletion { removeFromActiveAPIs(apiClass) }
            .retryWhen { _, attempt ->
                if (api.retryEnabled) {
                    // interval is in seconds, e.g. 2 waits 2000 ms; the wait comes before
                    // shouldApplyRetry decides, so even the final failed attempt waits before
                    // giving up.
                    delay(retryMechanism.interval.toLong() * 1000)
                    shouldApplyRetry(attempt)
                } else {
                    false
                }
            }
            .coroutineLazy(
                onFailure = error,
                onSuccess = success
            )

        if (isOnline) {
            job.start()
        } else {
            // The error fires even though the job is queued, so the same call may later reach
            // success as well.
            error(Throwable("Device is offline"))

            synchronized(pendingApis) { pendingApis[apiClass] = job }
        }
    }


    /**
     * Method to set the API retry mechanism
     *
     * @param apiRetry ApiRetry
     */
    override fun setApiRetry(apiRetry: ApiRetry) {
        retryMechanism = apiRetry
    }

    /**
     * Indicate if we should apply the retry mechanism or not
     *
     * @param numOfAttempts Long
     * @return Boolean
     */
    @VisibleForTesting
    fun shouldApplyRetry(numOfAttempts: Long): Boolean {
        logVerbose("$numOfAttempts attempt $numOfAttempts performed")
        // attempt is zero-based: with limited true and count 3, attempts 0 and 1 retry and attempt
        // 2 stops, giving three runs in total.
        return with(retryMechanism) {
            enabled //Checks if retry is enabled
                    && interval >= 0 //Checks if the waiting interval is not negative
                    && count >= 0
                    && (!limited || numOfAttempts + 1 < count)
        }
    }

    //Helpers

    companion object {
        private const val TAG = "NetworkManager"
    }

    private fun <T> Flow<T>.coroutineLazy(
        onFailure: (Throwable) -> Unit = {},
        onSuccess: suspend (T) -> Unit = {}
    ): Job =
        observeLazy(coroutineDispatcher, onFailure, onSuccess)

    private fun logVerbose(message: String) {
        logger.logVerbose(TAG, message)
    }

    private fun addToActiveAPIs(apiClass: Class<out Api<*>>) =
        activeAPIs.add(apiClass)


    private fun removeFromActiveAPIs(apiClass: Class<out Api<*>>) =
        activeAPIs.remove(apiClass)

    private fun isActiveAPI(apiClass: Class<out Api<*>>) =
        activeAPIs.contains(apiClass)

}
