package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.VoIPSessionStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.WrtcsAnswer
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ReceiverSessionStatusPayload
import javax.inject.Inject

internal class ReceiverSessionStatusPayloadFactory @Inject constructor() {

    /**
     * Code 183 sends the local SDP; remoteSdp may be null and is passed on as it is.
     */
    fun createInProgress(
        localSdp: String,
        remoteSdp: String?,
        receiverAddress: String
    ) = ReceiverSessionStatusPayload(
        receiverSessionStatus = ReceiverSessionStatusPayload.ReceiverSessionStatus.InProgress(
            sessionStatus = VoIPSessionStatus.InProgress,
            code = 183,
            sdp = localSdp,
            receiverSessionStatus = WrtcsAnswer.ReceiverSessionStatus(sdp = remoteSdp),
            receiverAddress = receiverAddress
        )
    )

    /**
     * Ringing also uses session status InProgress; only code 180 and the missing SDP set it apart
     * from createInProgress.
     */
    fun createRinging(receiverAddress: String) = ReceiverSessionStatusPayload(
        receiverSessionStatus = ReceiverSessionStatusPayload.ReceiverSessionStatus.Ringing(
            sessionStatus = VoIPSessionStatus.InProgress,
            code = 180,
            receiverAddress = receiverAddress
        )
    )

    /**
     * Only this payload reports session status Connected, with code 200.
     */
    fun createConnected(receiverAddress: String) = ReceiverSessionStatusPayload(
        receiverSessionStatus = ReceiverSessionStatusPayload.ReceiverSessionStatus.Complete(
            sessionStatus = VoIPSessionStatus.Connected,
            code = 200,
            receiverAddress = receiverAddress
        )
    )
}
