/*
 * Tells whether a tracker device is a Curve by checking its hardwareUID against the names of three
 * DeviceTypes entries.
 */
package com.ixvoza.smartlife.curve.extensions

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice

val TrackerDevice.isCurve
    get() = hardwareUID == DeviceTypes.trackimo_tracker_1_5.name ||
            hardwareUID == DeviceTypes.cakeDummyCurveHardware.name ||
            hardwareUID == DeviceTypes.vodafone_tracker_2.name
