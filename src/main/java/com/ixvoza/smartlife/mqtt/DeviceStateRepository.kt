/*
 * Turns the payloads from mqttService into DeviceState values and passes each state's device event
 * on to deviceControlSystemRepository. states() sends every payload through toDeviceState, which
 * picks a DTO by payload kind and converts it to a model. Only Payload data is parsed as JSON; the
 * two error kinds map to fixed error objects. If the upstream flow or the mapping throws, one
 * ErrorDTO-based state is emitted in its place. subscribe adds the state topic for one device id.
 */
package com.ixvoza.smartlife.mqtt

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceState
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.toDeviceEventModel
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.mqtt.model.MqttPayload
import com.ixvoza.smartlife.mqtt.model.Topic
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.ErrorDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.SubscriptionErrorDTO

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Singleton
class DeviceStateRepository @Inject constructor(
    private val mqttService: MqttService,
    private val deviceControlSystemRepository: DeviceControlSystemRepository
) {

    private val deserializer = MqttEventDeserializer()

    fun connectionStatus() = mqttService.connectionStatus()

    /**
     * catch sits before onEach, so the fallback error state is also handed to emitDeviceEvent.
     * After catch emits, the flow completes. Exceptions thrown inside onEach are not handled here.
     */
    fun states(): Flow<DeviceState> = mqttService.mqttPayloads()
        .map { toDeviceState(it) }
        .catch { emit(ErrorDTO.toDeviceEventModel().toDeviceState()) }
        .onEach { deviceControlSystemRepository.emitDeviceEvent(it.deviceEvent) }

    suspend fun subscribe(deviceId: String) {
        mqttService.subscribe(Topic.DeviceStateTopic(deviceId))
    }

    private fun toDeviceState(payload: MqttPayload): DeviceState {
        // A deserialize failure (malformed JSON or an unknown "#class") throws out of map and
        // reaches the catch in states().
        val dto: DeviceEventDTO = when (payload) {
            is MqttPayload.Error -> SubscriptionErrorDTO
            is MqttPayload.Payload -> deserializer.deserialize(payload.data)
            is MqttPayload.PayloadError -> ErrorDTO
        }
        Logger.d("Mqtt deserialized payload : $dto")
        return dto.toDeviceEventModel().toDeviceState()
    }
}

fun DeviceEvent.toDeviceState(): DeviceState {
    return DeviceState(this)
}
