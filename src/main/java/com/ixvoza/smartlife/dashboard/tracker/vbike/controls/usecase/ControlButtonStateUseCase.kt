package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase

import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

/**
 * Use case for tracking control button state based on device events.
 *
 * This use case maps incoming DeviceEvent values to ControlButtonState values,
 * filtering out error events and events of other devices.
 */
class ControlButtonStateUseCase @Inject constructor(
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
) {

    /**
     * Represents the current state of control buttons.
     *
     * @property isEnabled Whether buttons are enabled (based on power status)
     * @property isVisible Whether buttons are visible (based on ownership and alarm status)
     * @property isTheftInProgress Whether a theft is in progress (based on alarm status)
     */
    data class ControlButtonState(
        val isEnabled: Boolean = false,
        val isVisible: Boolean = false,
        val isTheftInProgress: Boolean = false,
    )

    /**
     * Handles a device event and returns the appropriate control button state.
     *
     * - Maps power status to button enabled state
     * - Maps alarm status and ownership to button visibility
     * - Maps alarm status to theft in progress indicator
     *
     * @param event The device event
     * @param owned Whether the user owns this device
     * @return ControlButtonState reflecting the event
     */
    fun handleDeviceEvent(
        event: DeviceEvent,
        owned: Boolean,
    ): ControlButtonState {
        /**
         * Any power status other than ON, including unknown ones, leaves the buttons disabled.
         */
        val isEnabled = event.powerStatus == DeviceEvent.PowerStatus.ON
        /**
         * An active alarm hides the buttons even for an owner, and a non-owner never sees them,
         * whatever the alarm status.
         */
        val isVisible = !event.alarmStatus && owned
        /**
         * Unlike visibility, this ignores ownership, so non-owners also see a theft in progress.
         */
        val isTheftInProgress = event.alarmStatus

        return ControlButtonState(
            isEnabled = isEnabled,
            isVisible = isVisible,
            isTheftInProgress = isTheftInProgress,
        )
    }

    /**
     * Observes device events and converts them to control button states.
     *
     * This function filters events by type and by device UID, ensuring only relevant
     * events are processed. The owned parameter determines button visibility.
     * A default state is emitted first.
     *
     * @param deviceUID The device UID to filter events for
     * @param owned Whether the user owns this device
     * @return Flow of ControlButtonState updates
     */
    fun observeDeviceEvents(
        deviceUID: String,
        owned: Boolean,
    ): Flow<ControlButtonState> {
        // onStart emits the all-false default first, so buttons stay hidden and disabled until a
        // matching event arrives. distinctUntilChanged compares events, not mapped states, so two
        // unequal events that map to the same state both emit.
        return deviceControlSystemRepository.getDeviceEvents()
            .asFlow()
            .filter { event -> event.type != DeviceEventType.error }
            .filter { event -> event.deviceUID == deviceUID }
            .distinctUntilChanged()
            .map { event -> handleDeviceEvent(event, owned) }
            .onStart { emit(ControlButtonState()) }
    }
}
