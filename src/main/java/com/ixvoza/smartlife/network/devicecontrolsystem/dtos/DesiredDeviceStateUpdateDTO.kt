/*
 * Wraps a map of desired boolean states keyed by string, serialized as one "desired" field and
 * built only through the factory below.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DesiredDeviceStateUpdateDTO private constructor(val desired: Map<String, Boolean>) {

    companion object {
        /**
         * With duplicate keys, toMap keeps the last pair's value, so from("a" to true, "a" to
         * false) yields {a=false}.
         */
        fun from(vararg desired: Pair<String, Boolean>): DesiredDeviceStateUpdateDTO {
            return DesiredDeviceStateUpdateDTO(
                desired = if (desired.isEmpty()) emptyMap() else desired.toMap()
            )
        }
    }
}
