/*
 * Turns an invitation notification plus device details into an InvitationReceived state. It parses
 * the call id and rejects invitations that carry no SDP.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.notification.parseCallId
import javax.inject.Inject

class IncomingCallStateMapper @Inject constructor() {

    /**
     * Being private, this error can be caught outside only as a RuntimeException. Its message
     * names the call id.
     */
    private data class VoIPSdpException(
        val callId: CallId
    ) : RuntimeException("Sdp is null for callId: ${callId.id}")

    fun map(notificationWithDeviceInfo: InvitationWithDeviceInfo): IncomingCallState.InvitationReceived {
        val invitationNotification = notificationWithDeviceInfo.invitationNotification
        /**
         * The id is parsed before the SDP check, so the failure raised on the next line can report
         * which call lacked an SDP.
         */
        val id = invitationNotification.parseCallId()
        val sdp = invitationNotification.sdp ?: throw VoIPSdpException(id)

        return IncomingCallState.InvitationReceived(
            remoteSdp = sdp,
            callId = id,
            receiverAddress = invitationNotification.receiverAddress,
            deviceName = notificationWithDeviceInfo.deviceName,
            deviceId = notificationWithDeviceInfo.deviceId
        )
    }
}
