package com.ixvoza.smartlife.data.devicedetails

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

/**
 * True while the backend is still activating the device, so it cannot report a location yet.
 */
val TrackerDevice.isActivating: Boolean
    get() = status == Device.Status.ACTIVATING

/**
 * Function form of [TrackerDevice.isActivating].
 */
@JvmName("checkActivating")
fun TrackerDevice.isActivating(): Boolean = isActivating

/**
 * True once the device is activated and has not started deactivating.
 */
val TrackerDevice.isActive: Boolean
    get() = status == Device.Status.ACTIVE
