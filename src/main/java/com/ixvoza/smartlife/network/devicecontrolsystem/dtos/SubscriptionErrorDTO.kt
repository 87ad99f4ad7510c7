/*
 * Declares a singleton DeviceEventDTO subtype with no fields, so every use refers to one shared
 * instance.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
object SubscriptionErrorDTO: DeviceEventDTO()
