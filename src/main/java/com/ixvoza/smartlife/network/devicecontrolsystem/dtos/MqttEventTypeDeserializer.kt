/*
 * Chooses which DeviceEventDTO subclass serializer decodes a JSON element by looking for the
 * companion's marker strings in the element's text; kotlinx.serialization calls selectDeserializer
 * while decoding.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import com.google.gson.JsonParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

class MqttEventTypeDeserializer :
    JsonContentPolymorphicSerializer<DeviceEventDTO>(DeviceEventDTO::class) {
    companion object {
        const val DEVICE_EVENT_TYPE_STATE_CHANGED = "stateDocument"
        const val DEVICE_EVENT_TYPE_ACTION_COMPLETED = "actionCompleted"
        const val DEVICE_EVENT_TYPE_ACTION_FAILED = "actionFailed"
        const val UNKNOWN = "unknown"
    }

    // Picks the serializer by searching the whole JSON text for the event type markers.
    override fun selectDeserializer(element: JsonElement): KSerializer<out DeviceEventDTO> {
        // The checks run in this order and the first match wins, so text containing both
        // actionCompleted and stateDocument decodes as ActionDeviceEventCompletedDTO.
        return if (element.toString().contains(DEVICE_EVENT_TYPE_ACTION_COMPLETED)) {
            ActionDeviceEventCompletedDTO.serializer()
        } else if (element.toString().contains(DEVICE_EVENT_TYPE_ACTION_FAILED)) {
            ActionDeviceEventFailedDTO.serializer()
        } else if (element.toString().contains(DEVICE_EVENT_TYPE_STATE_CHANGED)) {
            MQTTDeviceEventDTO.serializer()
        } else if(element.toString().contains(UNKNOWN)) {
            throw JsonParseException("Unknown device event type")
        } else {
            // Text with none of the markers falls back to DeviceEventDTO's own serializer.
            DeviceEventDTO.serializer()
        }
    }
}
