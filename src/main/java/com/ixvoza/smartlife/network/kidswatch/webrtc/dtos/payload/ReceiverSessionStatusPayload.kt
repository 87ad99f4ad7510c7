/*
 * Models a payload holding one receiver session status, which is one of three variants that share
 * a status, a response code and a receiver address.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.ReceiverSessionStatusSerializer
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.VoIPSessionStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.WrtcsAnswer
import kotlinx.serialization.Serializable

@Serializable
data class ReceiverSessionStatusPayload(val receiverSessionStatus: ReceiverSessionStatus) {

    /**
     * Both encoding and decoding of this sealed type go through ReceiverSessionStatusSerializer,
     * so the variant that is read back is chosen by that serializer.
     */
    @Serializable(with = ReceiverSessionStatusSerializer::class)
    sealed class ReceiverSessionStatus{
        @Serializable
        data class Ringing(
            val status: VoIPSessionStatus,
            val responseCode: Int,
            val receiverAddress: String
        ) : ReceiverSessionStatus()

        /**
         * InProgress is the only variant with an sdp string and an answer. Ringing and Complete
         * hold just the three shared fields.
         */
        @Serializable
        data class InProgress(
            val status: VoIPSessionStatus,
            val responseCode: Int,
            val sdp: String,
            val answer: WrtcsAnswer.ReceiverSessionStatus,
            val receiverAddress: String

        ) : ReceiverSessionStatus()

        @Serializable
        data class Complete(
            val status: VoIPSessionStatus,
            val responseCode: Int,
            val receiverAddress: String
        ) : ReceiverSessionStatus()
    }
}
