/*
 * Carries a device's name, id and hardware uid for an invitation.
 */
package com.ixvoza.smartlife.shareddevices

data class DeviceDetailsForInvitation(
    val deviceName: String,
    val deviceId: String,
    val hardwareUid: String,
)
