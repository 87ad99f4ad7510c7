/*
 * Serializable class with no properties, encoded as an empty JSON object.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
class MessageDTO
