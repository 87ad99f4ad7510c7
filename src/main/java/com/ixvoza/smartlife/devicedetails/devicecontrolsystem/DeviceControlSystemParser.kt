/*
 * Turns device-control network payloads into the app's domain models. These are action-creation
 * responses, action polling results and several kinds of device event. Each event DTO type has its
 * own toDeviceEventModel extension, and the DeviceEventDTO dispatcher at the end routes a value to
 * the right one by its runtime type. The full-state mappers share toLocation and
 * toMetadataLocation. They resolve each field by falling back from one state section (desired or
 * reported) to the other, then to a fixed default. The action, error and polling mappers carry
 * only an id, a type or a status and fill every device-state field with a null or a default.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.ActionPollingStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.CreateActionResponse
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.MetadataLocation
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.PollingStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Power
import com.ixvoza.smartlife.devicedetails.capabilities.lightBattery
import com.ixvoza.smartlife.devicedetails.capabilities.trackerBattery
import com.ixvoza.smartlife.devicedetails.capabilities.powerProperty
import com.ixvoza.smartlife.devicedetails.capabilities.toLocationCapabilityState
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.ActionDeviceEventCompletedDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.ActionDeviceEventFailedDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DesiredStateDeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.ErrorDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.MQTTDeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.MetadataDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.MetadataTimestampsDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.NetworkDeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.StateDetailsDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.CreateActionResponseDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.PollingErrorDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.PollingStatusDTO

/**
 * Keeps only the action id from the response.
 */
internal fun CreateActionResponseDTO.toCreateActionResponseModel(): CreateActionResponse {
    return CreateActionResponse(actionId)
}

/**
 * DeviceEventType.valueOf throws IllegalArgumentException when type does not exactly match a
 * constant name.
 */
internal fun MQTTDeviceEventDTO.toDeviceEventModel(): DeviceEvent {
    // Most fallbacks try desired before reported, and an explicit false counts as a value. With
    // desired alarmStatus false and reported true, the result is false. With both null, it is
    // false. The paired-devices list instead tries reported first, then desired, then empty. Power
    // is always built, even when currentState is null, so power.status can be null inside a
    // non-null Power. Location is null when currentState is absent.
    return DeviceEvent(
            id = id,
            type = DeviceEventType.valueOf(type),
            resource = resource,
            timestamp = timestamp,
            deviceUID = data.deviceUid,
            location = data.state.currentState?.toLocation(data.metadata),
            power = Power(status = data.state.currentState?.powerProperty()?.reported?.value),
            metadataReported = data.metadata.reported?.toMetadataLocation(),
            metadataDesired = data.metadata.desired?.toMetadataLocation(),
            lightPower = data.state.reported?.lightPower?.value,
            lightStatus = data.state.reported?.lightStatus,
            blePairingMode = data.state.reported?.getBleConnectivityPairingMode(),
            blePairedDevices = data.state.reported?.getBleConnectivityPairedDevices() ?: data.state.desired?.getBleConnectivityPairedDevices() ?: listOf(),
            alarmStatus = data.state.desired?.alarmStatus ?: data.state.reported?.alarmStatus ?: false,
            alarmMode = data.state.reported?.alarmMode,
            findMySound = data.state.desired?.findMySound ?: data.state.reported?.findMySound ?: true,
            trackerBattery = data.state.reported?.trackerBattery(),
            lightBattery = data.state.reported?.lightBattery(),
            activeTrackingEnable = data.state.desired?.activeTrackingEnable ?: data.state.reported?.activeTrackingEnable ?: true
    )
}

/**
 * Latitude, longitude and radius come from the capability state built with the metadata and use
 * only their reported values. The three tracking fields are read straight from this state.
 */
internal fun StateDetailsDTO.toLocation(metadata: MetadataDTO?): Location {
    // Metadata can be null here, and the call accepts that.
    val locationCapability = toLocationCapabilityState(metadata)
    return Location(
            latitude = locationCapability.latitude?.reported?.value,
            longitude = locationCapability.longitude?.reported?.value,
            radius = locationCapability.radius?.reported?.value,
            locationTrackingMode = locationTrackingMode?.value,
            locationLiveTrackingStatus = locationLiveTrackingStatus?.value,
            locationLiveTrackingType = locationLiveTrackingType?.value
    )
}

/**
 * Copies one timestamp per tracked property. Each result field is null when that property has no
 * metadata entry. Unlike the other mappers here, it is not internal.
 */
fun MetadataTimestampsDTO.toMetadataLocation(): MetadataLocation {
    return MetadataLocation(
            latitudeTimestamp = latitude?.timestamp,
            longitudeTimestamp = longitude?.timestamp,
            locationAccuracyTimestamp = locationAccuracy?.timestamp,
            batteryPercentageTimestamp = batteryPercentage?.timestamp,
            locationLiveTrackingStatusTimeStamp = locationLiveTrackingStatus?.timestamp,
            lightPowerTimestamp = lightPower?.timestamp,
            alarmModeTimestamp = alarmMode?.timestamp,
            activeTrackingEnableTimestamp = activeTrackingEnable?.timestamp,
            latTimestamp = lat?.timestamp,
            longTimestamp = long?.timestamp,
            radiusTimestamp = radius?.timestamp,
    )
}

/**
 * ActionPollingStatus.valueOf throws IllegalArgumentException unless status exactly matches a
 * constant name.
 */
internal fun PollingStatusDTO.toPollingStatusModel(): PollingStatus {
    return PollingStatus(status = ActionPollingStatus.valueOf(status))
}

/**
 * Any polling error maps to FAILED. Nothing in the error DTO is read.
 */
internal fun PollingErrorDTO.toPollingStatusModel(): PollingStatus {
    return PollingStatus(status = ActionPollingStatus.FAILED)
}

/**
 * The id is the action id from data, not an event id. Every device-state field gets a null or the
 * same default the full mappers fall back to (empty list, false, true), except
 * activeTrackingEnable. It stays null here, where the MQTT and network mappers default to true.
 */
internal fun ActionDeviceEventCompletedDTO.toDeviceEventModel(): DeviceEvent {
    return DeviceEvent(
            id = data.actionId,
            type = DeviceEventType.valueOf(type),
            resource = null,
            timestamp = timestamp,
            deviceUID = data.deviceUid,
            location = null,
            power = null,
            metadataReported = null,
            metadataDesired = null,
            lightPower = null,
            lightStatus = null,
            blePairingMode = null,
            blePairedDevices = emptyList(),
            alarmStatus = false,
            alarmMode = null,
            findMySound = true,
            trackerBattery = null,
            lightBattery = null,
            activeTrackingEnable = null
    )
}

/**
 * Same shape as the completed-action mapper. Success or failure is told apart only by the type
 * string, which is passed to DeviceEventType.valueOf.
 */
internal fun ActionDeviceEventFailedDTO.toDeviceEventModel(): DeviceEvent {
    return DeviceEvent(
            id = data.actionId,
            type = DeviceEventType.valueOf(type),
            resource = null,
            timestamp = timestamp,
            deviceUID = data.deviceUid,
            location = null,
            power = null,
            metadataReported = null,
            metadataDesired = null,
            lightPower = null,
            lightStatus = null,
            blePairingMode = null,
            blePairedDevices = emptyList(),
            alarmStatus = false,
            alarmMode = null,
            findMySound = true,
            trackerBattery = null,
            lightBattery = null,
            activeTrackingEnable = null
    )
}

/**
 * Builds its state fields with the same fallbacks as the MQTT mapper, reading state and metadata
 * from the top level instead of a data wrapper. The event has no id, timestamp or resource, and
 * its type is always none.
 */
internal fun NetworkDeviceEventDTO.toDeviceEventModel(): DeviceEvent {
    return DeviceEvent(
            id = null,
            type = DeviceEventType.none,
            resource = null,
            timestamp = null,
            deviceUID = deviceUID,
            location = state.currentState?.toLocation(metadata),
            power = Power(status = state.currentState?.powerProperty()?.reported?.value),
            metadataReported = metadata.reported?.toMetadataLocation(),
            metadataDesired = metadata.desired?.toMetadataLocation(),
            lightPower = state.reported?.lightPower?.value,
            lightStatus = state.reported?.lightStatus,
            blePairingMode = state.reported?.getBleConnectivityPairingMode(),
            blePairedDevices = state.reported?.getBleConnectivityPairedDevices() ?: state.desired?.getBleConnectivityPairedDevices() ?: listOf(),
            alarmStatus = state.desired?.alarmStatus ?: state.reported?.alarmStatus ?: false,
            alarmMode = state.reported?.alarmMode,
            findMySound = state.desired?.findMySound ?: state.reported?.findMySound ?: true,
            trackerBattery = state.reported?.trackerBattery(),
            lightBattery = state.reported?.lightBattery(),
            activeTrackingEnable = state.desired?.activeTrackingEnable ?: state.reported?.activeTrackingEnable ?: true
    )
}

/**
 * Desired generally wins over reported here. Location and alarmStatus pick the whole desired
 * section when it is present, so with desired present but its alarmStatus null the result is
 * false, even if reported holds true. Power reads only desired, so its status is null without a
 * desired section. Paired devices try desired before reported. activeTrackingEnable has no default
 * and can be null.
 */
internal fun DesiredStateDeviceEventDTO.toDeviceEventModel(): DeviceEvent {
    return DeviceEvent(
            id = null,
            type = DeviceEventType.none,
            resource = null,
            timestamp = null,
            deviceUID = deviceUID,
            location = (state.desired ?: state.reported)?.toLocation(metadata),
            power = Power(status = state.desired?.powerProperty()?.reported?.value),
            metadataReported = metadata.reported?.toMetadataLocation(),
            metadataDesired = metadata.desired?.toMetadataLocation(),
            lightPower = state.reported?.lightPower?.value,
            lightStatus = state.reported?.lightStatus,
            blePairingMode = state.reported?.getBleConnectivityPairingMode(),
            blePairedDevices = state.desired?.getBleConnectivityPairedDevices() ?: state.reported?.getBleConnectivityPairedDevices() ?: listOf(),
            alarmStatus = (state.desired ?: state.reported)?.alarmStatus ?: false,
            alarmMode = state.reported?.alarmMode,
            findMySound = state.desired?.findMySound ?: state.reported?.findMySound ?: true,
            trackerBattery = state.reported?.trackerBattery(),
            lightBattery = state.reported?.lightBattery(),
            activeTrackingEnable = state.desired?.activeTrackingEnable ?: state.reported?.activeTrackingEnable
    )
}

/**
 * Yields an error-typed event with no device identity and every state field null or defaulted.
 * Callers can only tell it apart by its type.
 */
internal fun ErrorDTO.toDeviceEventModel(): DeviceEvent {
    return DeviceEvent(
            id = null,
            type = DeviceEventType.error,
            resource = null,
            timestamp = null,
            deviceUID = "",
            location = null,
            power = null,
            metadataReported = null,
            metadataDesired = null,
            lightPower = null,
            lightStatus = null,
            blePairingMode = null,
            blePairedDevices = emptyList(),
            alarmStatus = false,
            alarmMode = null,
            findMySound = true,
            trackerBattery = null,
            lightBattery = null,
            activeTrackingEnable = null
    )
}

/**
 * Inside each branch, the smart cast on this makes Kotlin pick the more specific receiver's
 * extension. If one of those extensions were removed, its branch would resolve back to this
 * function and recurse without end.
 */
internal fun DeviceEventDTO.toDeviceEventModel(): DeviceEvent {
    return when (this) {
        is NetworkDeviceEventDTO -> {
            // Resolves to NetworkDeviceEventDTO.toDeviceEventModel, which always yields type none.
            this.toDeviceEventModel()
        }
        is MQTTDeviceEventDTO -> {
            // Resolves to the MQTT mapper, whose DeviceEventType.valueOf call can throw.
            this.toDeviceEventModel()
        }
        is ActionDeviceEventCompletedDTO -> {
            // Resolves to the completed-action mapper, which keys the event by action id.
            this.toDeviceEventModel()
        }
        is ActionDeviceEventFailedDTO -> {
            // Resolves to the failed-action mapper, which keys the event by action id.
            this.toDeviceEventModel()
        }
        is DesiredStateDeviceEventDTO -> {
            // Resolves to the desired-first mapper, whose activeTrackingEnable can stay null.
            this.toDeviceEventModel()
        }
        else -> {
            // Any other event is reported as an error event
            ErrorDTO.toDeviceEventModel()
        }
    }
}
