/*
 * Reports whether MQTT is used for a device type: the two listed types give true and every other
 * type gives false.
 */
package com.ixvoza.smartlife.mqtt

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes

class MQTTFeature {
    companion object {

        fun isMQTTEnabled(deviceType: DeviceTypes) =
            when (deviceType) {
                DeviceTypes.trackimo_tracker_1_5,
                DeviceTypes.tcl_kids_watch_2,
                -> true
                else -> false
            }
    }
}
