/*
 * Declares a class with no fields, so serializing it yields an empty object.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
class RequestStateDTO
