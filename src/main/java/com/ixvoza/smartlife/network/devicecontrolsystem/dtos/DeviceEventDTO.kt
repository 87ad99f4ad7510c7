/*
 * Base type for device events, whose serialization is delegated to MqttEventTypeDeserializer.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable(with = MqttEventTypeDeserializer::class)
abstract class DeviceEventDTO
