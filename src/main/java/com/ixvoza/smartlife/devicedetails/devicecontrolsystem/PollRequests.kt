package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.systemclock.SystemClockProvider
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Floor for every request interval, and the wait between checks when nothing is due.
 */
private const val MIN_INTERVAL_MILLIS = 5000L

class PollRequests @Inject constructor(
    clockProvider: SystemClockProvider,
    private val dispatcherProvider: DispatcherProvider
) {
    private val clock = clockProvider.provideWithDefaultZone()

    // manipulate synchronized only
    private val mutableAllRequests: MutableList<IntervalRequest> = Collections.synchronizedList(mutableListOf())

    // manipulate synchronized only
    private var lastRequestMillis: Long = Long.MIN_VALUE

    private fun add(request: IntervalRequest) {
        mutableAllRequests.add(request)
    }

    private suspend fun awaitNextPollInterval(coroutineScope: CoroutineScope): Next {
        do {
            // Stops the loop once the scope is cancelled.
            coroutineScope.ensureActive()

            val next = findNextPoll()
            if (next == null) {
                // Nothing is due, so check again after the floor interval; a request that becomes
                // due meanwhile can wait up to 5000 ms.
                delay(MIN_INTERVAL_MILLIS)
            } else {
                return next
            }
        } while (true)
    }

    private fun findNextPoll(): Next? =
        synchronized(mutableAllRequests) {

            // With no requests at all this yields null, so the caller waits and retries.
            val deviceId = getOldestRequest()?.deviceId ?: return null

            val nowMillis = clock.millis()
            val oldestRequest = getOldestRequest()
            val nextRequestMillis = oldestRequest?.nextRequestTimeMillis

            val shouldPull =
                nextRequestMillis != null && nextRequestMillis <= nowMillis
            return if (shouldPull) {
                lastRequestMillis = nowMillis
                // Parks the request so it is not returned again before markPolled reschedules it.
                oldestRequest!!.nextRequestTimeMillis = Long.MAX_VALUE

                Next(deviceId)
            } else {
                null
            }
        }

    private fun getAllRequests(): List<IntervalRequest> = mutableAllRequests.toList()

    /**
     * Across devices, picks the request with the earliest nextRequestTimeMillis.
     */
    private fun getOldestRequest(): IntervalRequest? = requests.minByOrNull { it.nextRequestTimeMillis }

    // Return, for each deviceId, the request that might need to be polled next.
    private val requests: List<IntervalRequest>
        get() {
            // Example: for one device, next 1000 with interval 5000 (sum 6000) wins over next 2000
            // with interval 10000 (sum 12000).
            val map = getRequestsGroupedByDeviceId()
            // keep only the request with the lowest nextRequestTime + interval for each deviceId
            return map.entries.mapNotNull { (_, requestsForDevice) ->
                requestsForDevice.minByOrNull { it.nextRequestTimeMillis + it.intervalMillis }
            }
        }

    private fun getRequestsGroupedByDeviceId(): Map<

            String, List<IntervalRequest>> {

        return getAllRequests().groupBy { it.deviceId }
    }

    // Add a new request for polling for a particular deviceId, to be polled every intervalMillis.
    // The poll will occur immediately if needsInitialPoll is true and this is the first request for that deviceId.
    fun addRequest(
        deviceId: String,
        intervalMillis: Long,
        needsInitialPoll: Boolean = true,
        name: String? = null
    ): IntervalRequest {
        // Example: a requested 1000 ms becomes 5000 ms.
        val interval = intervalMillis.coerceAtLeast(MIN_INTERVAL_MILLIS)

        val isFirstRequest = getRequestsGroupedByDeviceId()[deviceId] == null
        val nextMillis =
            (if (needsInitialPoll && isFirstRequest) {
                // Due at once; otherwise due after interval.
                clock.millis()
            } else clock.millis() + interval)

        val newRequest = IntervalRequest(
            deviceId,
            requestedAtMillis = nextMillis,
            intervalMillis = interval,
            name = name
        )
        add(newRequest)
        return newRequest
    }

    // Suspend until a request is due for polling.
    suspend fun awaitNextPoll(): Next = withContext(dispatcherProvider.io()) { awaitNextPollInterval(this) }

    // Reschedule each request for deviceId: due now if its interval has already passed since
    // the last poll, otherwise one interval from now.
    fun markPolled(deviceId: String) = synchronized(mutableAllRequests) {
        val nowMillis = clock.millis()
        getAllRequests().filter { it.deviceId == deviceId }.forEach { intervalRequest ->
            intervalRequest.nextRequestTimeMillis =
                if (isReadyToPull(intervalRequest.intervalMillis, nowMillis))
                    // Example: last poll 10000, interval 5000, now 16000: 15000 < 16000, so it is
                    // due now.
                    nowMillis
                else
                    nowMillis + intervalRequest.intervalMillis
        }
        lastRequestMillis = nowMillis
    }

    private fun isReadyToPull(intervalMillis: Long, nowMillis: Long): Boolean {
        // Before any poll lastRequestMillis is Long.MIN_VALUE, so the positive check keeps this
        // false.
        return intervalMillis + lastRequestMillis < nowMillis && lastRequestMillis > 0
    }

    fun removeRequest(request: IntervalRequest) {
        mutableAllRequests.remove(request)
    }

    data class Next(val deviceId: String)
}
