/*
 * Converts one device's events into LocationEvent values: a live flow of MQTT states filtered to
 * that device, and a one-shot initial event that is fetched, read back and re-emitted through the
 * control system repository.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.mqtt.DeviceStateRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class GetDeviceLocationUseCase @Inject constructor(
    private val deviceStateRepository: DeviceStateRepository,
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Building the flow only chains operators, so the IO context covers just this setup;
     * collection runs in the collector's context. Collectors first see EmptyState, then one event
     * per matching state.
     */
    suspend fun deviceState(deviceUID: String): Flow<LocationEvent> = withContext(dispatcherProvider.io()) {
        deviceStateRepository.states()
            .filter { it.deviceEvent.deviceUID == deviceUID } // Keep only states of this device
            .map { it.deviceEvent.toLocationEvent() }
            .onStart { emit(LocationEvent.EmptyState) }
    }

    suspend fun getInitialDeviceEvent(deviceUID: String): LocationEvent {
        deviceControlSystemRepository.fetchDeviceEventSuspend(deviceUID)
        // The fetch runs before this read; a null result throws NullPointerException.
        val event = deviceControlSystemRepository.getDeviceEventSuspend(deviceUID)!!
        deviceControlSystemRepository.emitDeviceEvent(event)
        return event.toLocationEvent()
    }

    suspend fun subscribeDeviceStateTopic(deviceUID: String): Result<Unit> = withContext(dispatcherProvider.io()) {
        // Any exception from subscribing is returned as a failed Result instead of thrown.
        runCatching { deviceStateRepository.subscribe(deviceUID) }
    }

    private fun DeviceEvent.toLocationEvent(): LocationEvent {
        // An error flag wins even when coordinates are present.
        return when {
            isError -> LocationEvent.Error
            !hasLocation() -> LocationEvent.MissingCoordinates(this)
            else -> LocationEvent.LocationAvailable(this)
        }
    }
}
