/*
 * Holds a capability's required reported state and optional desired state.
 */
package com.ixvoza.smartlife.devicedetails.capabilities

data class CapabilityProperty<out T>(
    val reported: CapabilityMetadata<T>,
    val desired: CapabilityMetadata<T>? = null
)
