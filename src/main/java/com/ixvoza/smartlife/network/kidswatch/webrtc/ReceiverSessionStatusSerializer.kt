/*
 * Picks the ReceiverSessionStatus subtype to decode by which key the JSON object contains, falling
 * back to the base ReceiverSessionStatus serializer when none of the three keys is present.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ReceiverSessionStatusPayload.ReceiverSessionStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object ReceiverSessionStatusSerializer :
    JsonContentPolymorphicSerializer<ReceiverSessionStatus>(ReceiverSessionStatus::class) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out ReceiverSessionStatus> {

        // Checks run in order, so an object holding both "Ringing" and "Complete" decodes as
        // Ringing; a non-object element throws on jsonObject.
        return when {
            element.jsonObject.containsKey("InProgress") -> ReceiverSessionStatus.InProgress.serializer()
            element.jsonObject.containsKey("Ringing") -> ReceiverSessionStatus.Ringing.serializer()
            element.jsonObject.containsKey("Complete") -> ReceiverSessionStatus.Complete.serializer()
            else -> ReceiverSessionStatus.serializer()
        }
    }
}
