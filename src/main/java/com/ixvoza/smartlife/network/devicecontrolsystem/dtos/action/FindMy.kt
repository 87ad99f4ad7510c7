/*
 * Serializable class without properties, so it encodes as an empty object and compares by
 * identity.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
class FindMy
