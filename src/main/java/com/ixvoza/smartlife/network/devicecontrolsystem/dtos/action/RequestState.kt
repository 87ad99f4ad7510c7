/*
 * Serializable class with no properties, so it carries no data of its own.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action

import kotlinx.serialization.Serializable

@Serializable
class RequestState
