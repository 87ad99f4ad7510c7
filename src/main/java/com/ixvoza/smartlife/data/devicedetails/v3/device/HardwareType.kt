package com.ixvoza.smartlife.data.devicedetails.v3.device

/**
 * Represents the hardware type of a SmartLife device.
 */
data class HardwareType(val hardwareUid: String)
