/*
 * String keys under which a device's name, hardware UID, id and details are stored as bundle
 * arguments.
 */
package com.ixvoza.smartlife.bluetooth.pairing

const val BUNDLE_ARG_DEVICE_NAME = "deviceName"
const val BUNDLE_ARG_DEVICE_HARDWARE_UID = "hardwareUid"
const val BUNDLE_ARG_DEVICE_ID = "deviceId"
const val BUNDLE_ARG_DEVICE_DETAILS = "deviceDetails"
