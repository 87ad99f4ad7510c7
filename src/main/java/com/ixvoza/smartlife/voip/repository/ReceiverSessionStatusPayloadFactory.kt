/*
 * Builds the status payloads a call receiver reports back at each stage: in progress with SDP
 * exchange, ringing, and connected. Each payload pairs a session status with a fixed response code
 * and the receiver address.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.VoIPSessionStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.WrtcsAnswer
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ReceiverSessionStatusPayload
import javax.inject.Inject

class ReceiverSessionStatusPayloadFactory @Inject constructor() {

    /**
     * Code 183 carries the local SDP as the payload's sdp and echoes the remote SDP inside the
     * answer. A null remoteSdp is passed through to the answer unchanged.
     */
    fun createInProgress(
        localSdp: String,
        remoteSdp: String?,
        receiverAddress: String
    ) = ReceiverSessionStatusPayload(
        receiverSessionStatus = ReceiverSessionStatusPayload.ReceiverSessionStatus.InProgress(
            status = VoIPSessionStatus.InProgress,
            responseCode = 183,
            sdp = localSdp,
            answer = WrtcsAnswer.ReceiverSessionStatus(sdp = remoteSdp),
            receiverAddress = receiverAddress
        )
    )

    /**
     * Ringing reuses the InProgress session status, so only the Ringing subtype and code 180 tell
     * it apart from createInProgress.
     */
    fun createRinging(receiverAddress: String) = ReceiverSessionStatusPayload(
        receiverSessionStatus = ReceiverSessionStatusPayload.ReceiverSessionStatus.Ringing(
            status = VoIPSessionStatus.InProgress,
            responseCode = 180,
            receiverAddress = receiverAddress
        )
    )

    /**
     * This is the only payload built with Connected status and code 200.
     */
    fun createConnected(receiverAddress: String) = ReceiverSessionStatusPayload(
        receiverSessionStatus = ReceiverSessionStatusPayload.ReceiverSessionStatus.Complete(
            status = VoIPSessionStatus.Connected,
            responseCode = 200,
            receiverAddress = receiverAddress
        )
    )
}
