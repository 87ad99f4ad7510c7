/*
 * Pairs optional reported and desired state details, each null when absent.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class StateDTO(
    val reported: StateDetailsDTO? = null,
    val desired: StateDetailsDTO? = null
) {
    /**
     * Returns the reported details, with locationTrackingMode replaced by the desired one when
     * that is set; stays null whenever reported is null.
     */
    val currentState: StateDetailsDTO?
        get() = if (desired != null && desired.locationTrackingMode != null) reported?.copy(locationTrackingMode = desired.locationTrackingMode)
            ?: reported else reported
}
