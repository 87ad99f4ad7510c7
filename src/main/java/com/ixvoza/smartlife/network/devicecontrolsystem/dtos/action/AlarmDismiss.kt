/*
 * Serializable class with no properties, so it encodes as an empty JSON object.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
class AlarmDismiss
