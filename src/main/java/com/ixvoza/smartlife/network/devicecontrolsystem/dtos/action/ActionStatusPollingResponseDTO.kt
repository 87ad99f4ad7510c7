/*
 * Serializable sealed base, so kotlinx serialization encodes its subclasses polymorphically with a
 * type discriminator.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
sealed class ActionStatusPollingResponseDTO
