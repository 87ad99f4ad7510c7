/*
 * Pairs a VoIP session invitation notification with the id and name of the device it belongs to.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification

data class InvitationWithDeviceInfo(
    val invitationNotification: Notification.VoIPSessionInvitationNotification,
    val deviceId: String,
    val deviceName: String
)
