/*
 * Chooses which WrtcsAnswer subtype decodes a JSON object by checking its keys, not a type field.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.WrtcsAnswer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object WrtcsAnswerSerializer :
    JsonContentPolymorphicSerializer<WrtcsAnswer>(WrtcsAnswer::class) {
    // The presence of "isProvisional" marks a session status and invitation notification.
    override fun selectDeserializer(element: JsonElement): KSerializer<out WrtcsAnswer> {
        // Only the key's presence counts: {"isProvisional": false} still selects the notification
        // type. A non-object element makes jsonObject throw.
        return when {
            "isProvisional" in element.jsonObject -> WrtcsAnswer.SessionStatusAndInvitationNotification.serializer()
            else -> WrtcsAnswer.ReceiverSessionStatus.serializer()
        }
    }
}
