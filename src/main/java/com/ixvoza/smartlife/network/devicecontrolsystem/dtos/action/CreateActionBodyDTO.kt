/*
 * Serializable sealed root with no fields; kotlinx encodes each subclass polymorphically, tagged
 * by a type discriminator.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
sealed class CreateActionBodyDTO
