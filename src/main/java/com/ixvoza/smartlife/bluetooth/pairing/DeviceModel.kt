/*
 * Maps a hardware UID's device type to a model: the two listed tracker types give CURVE, and every
 * other type gives VBIKE.
 */
package com.ixvoza.smartlife.bluetooth.pairing

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes

enum class DeviceModel {
    VBIKE,
    CURVE;

    companion object {
        fun from(hardwareUid: String) = when (DeviceTypes.from(hardwareUid)) {
            DeviceTypes.trackimo_tracker_1_5, DeviceTypes.vodafone_tracker_2 -> CURVE
            else -> VBIKE
        }
    }
}
