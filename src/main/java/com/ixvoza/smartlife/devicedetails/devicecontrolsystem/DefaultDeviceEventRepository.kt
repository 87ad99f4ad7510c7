/*
 * Runs one shared polling loop that takes the next device from PollRequests, fetches its event and
 * passes it both to DeviceControlSystemRepository and to subscribers. Each caller of
 * observeDeviceEvents registers an interval request when collection starts, filters the shared
 * stream to its own device, and removes the request when collection completes. The loop runs on an
 * IO scope and only while at least one subscriber is collecting. pollDeviceEvents exposes the same
 * stream as an RxJava Flowable.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.errors.exceptions.AuthenticationException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.network.devicecontrolsystem.DeviceControlSystemService
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.ErrorDTO
import io.reactivex.Flowable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx2.asFlowable

class DefaultDeviceEventRepository @Inject constructor(
    private val deviceControlSystemService: DeviceControlSystemService,
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val pollRequests: PollRequests,
    dispatcherProvider: DispatcherProvider,
) : DeviceEventRepository {

    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())
    /**
     * Lazy, so the loop is built once and shared by every subscriber. WhileSubscribed starts it on
     * the first subscriber and stops it after the last one leaves, with no replay, so a new
     * subscriber sees only later events.
     */
    private val deviceEvents: SharedFlow<DeviceEvent> by lazy {
        pollingFlow().shareIn(coroutineScope, SharingStarted.WhileSubscribed())
    }

    private fun pollingFlow(): Flow<DeviceEvent> = flow {
        while (currentCoroutineContext().isActive) {
            // Keeps its initial value if awaitNextPoll throws before a device ID is known.
            var pollRequest = ""
            val deviceEventDto = runCatching {
                // The loop has no delay of its own, so each iteration waits on awaitNextPoll.
                val dto = pollRequests.awaitNextPoll()
                pollRequest = dto.deviceId
                deviceControlSystemService.getDeviceEventSuspend(pollRequest)
            }.getOrElse { error ->
                // rethrow any AuthenticationException as a CancellationException
                if (error is AuthenticationException) throw CancellationException(error.message)
                // A CancellationException propagates only when the polling coroutine is cancelled.
                // Otherwise it is logged and turned into an ErrorDTO like any other failure.
                if (error is CancellationException) currentCoroutineContext().ensureActive()

                Logger.e(error, "Error occurred trying to do polling")
                // Any other failure becomes ErrorDTO, so the loop keeps running instead of ending
                // the shared flow for all subscribers.
                ErrorDTO
            }

            // Error events get the polled device ID, so the deviceUID filter in
            // observeDeviceEvents still routes them to that device's subscribers.
            val deviceEvent = deviceEventDto.toDeviceEventModel().addMissingDeviceIdIfError(pollRequest)
            // Runs after success and after failure alike.
            pollRequests.markPolled(pollRequest)

            // Emit it in the repository too, so other things
            // depending on it can listen for changes.
            deviceControlSystemRepository.emitDeviceEvent(deviceEvent)
            emit(deviceEvent)
        }
    }

    /**
     * @param deviceId the deviceId to add to the model when not present
     *
     * @return the model which has the device ID as part if it is an error response
     */
    private fun DeviceEvent.addMissingDeviceIdIfError(deviceId: String): DeviceEvent {
        return when (this.isError) {
            // copy replaces deviceUID even when the error model already has one.
            true -> copy(deviceUID = deviceId)
            false -> this
        }
    }

    override fun observeDeviceEvents(
        deviceId: String,
        intervalSeconds: Long,
        initialDelaySeconds: Long,
        needsInitialPoll: Boolean,
        name: String?
    ): Flow<DeviceEvent> {
        val intervalMillis = intervalSeconds * 1000
        // This throws when the method is called, not when the flow is collected. For example, 5 s
        // gives 5000 ms and passes, while 4 s gives 4000 ms and fails.
        check(intervalMillis >= 5000L) { "Minimum polling frequency = 5000ms" }

        // Holds the request for this returned flow, so onCompletion removes the one that onStart
        // added. If collection ends during the initial delay, it is still null and nothing is
        // removed.
        var intervalRequest: IntervalRequest? = null
        return deviceEvents.filter { it.deviceUID == deviceId }
            .onStart {
                // For example, 3 s waits 3000 ms before the request is registered and the shared
                // flow is collected.
                delay(initialDelaySeconds * 1000)
                intervalRequest = pollRequests.addRequest(
                    deviceId,
                    intervalMillis,
                    needsInitialPoll,
                    name
                )
            }.onCompletion {
                intervalRequest?.let { pollRequests.removeRequest(it) }
            }
    }

    @Deprecated(
        message = "Use observeDeviceEvents which returns a flow",
        replaceWith = ReplaceWith(
            "observeDeviceEvents(deviceId, intervalSeconds, initialDelaySeconds, name = name).asFlowable()",
            "kotlinx.coroutines.rx2.asFlowable"
        )
    )
    /**
     * needsInitialPoll is not passed, so observeDeviceEvents' default applies.
     */
    override fun pollDeviceEvents(
        deviceId: String,
        intervalSeconds: Long,
        initialDelaySeconds: Long,
        name: String?
    ): Flowable<DeviceEvent> =
        observeDeviceEvents(
            deviceId = deviceId,
            intervalSeconds = intervalSeconds,
            initialDelaySeconds = initialDelaySeconds,
            name = name,
        ).asFlowable()

}
