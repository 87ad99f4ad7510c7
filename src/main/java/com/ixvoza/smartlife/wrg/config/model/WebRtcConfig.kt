/*
 * Models the serializable WebRTC setup for the app: the signalling server and file-transfer
 * endpoints with credentials, a version, the app's tel URI, and optional chat, voice and push
 * sections. A missing chat or voice section is how the model says that feature is unavailable.
 * toEndpoint turns the signalling server details into the service's endpoint type.
 */
package com.ixvoza.smartlife.wrg.config.model

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.chat.ChatId
import kotlinx.serialization.Serializable

/**
 * Uses only the WebRTC server details; the file-transfer host and port never reach this endpoint.
 * The argument order is protocol, host, port.
 */
fun WebRtcConfig.toEndpoint(): WrgService.Endpoint {
  return WrgService.Endpoint(
    webRtcServerDetails.protocol,
    webRtcServerDetails.host,
    webRtcServerDetails.port
  )
}

@Serializable
data class WebRtcConfig(
    val appTelUri: TelUri,
    val chatConfig: ChatConfig? = null,
    val voiceConfig: VoiceConfig? = null,
    val webRtcServerDetails: WebRtcServerDetails,
    val pushNotificationConfig: PushNotificationConfig? = null,
    val version: String,
    val webRtcFileTransferDetails: WebRtcFileTransferServerDetails,
    val webRtcFileTransferCredentials: WebRtcFileTransferServerCredentials,
) {
    // Serialized, but derived from the configs and left out of equals/hashCode/copy.
    val hasPermissionToChat: Boolean = chatConfig != null
    val hasPermissionToCall: Boolean = voiceConfig != null

    @Serializable
    data class WebRtcServerDetails(
        val host: String,
        val port: Int,
        val protocol: String,
    )

    @Serializable
    data class PushNotificationConfig(
        val installationId: String? = null,
        val token: String? = null,
    )

    @Serializable
    data class WebRtcFileTransferServerDetails(
        val host: String,
        val port: Int,
        val protocol: String,
    )

    @Serializable
    data class WebRtcFileTransferServerCredentials(
        val username: String,
        val password: String,
    )

    @Serializable
    data class ChatConfig(
        val chatClientUuid: String,
        val oneToOneChats: List<OneToOneChat>,
        val groupChats: List<GroupChat>,
    ) {
        /**
         * Wraps chatClientUuid when the object is built; as a body property it stays out of equals
         * and hashCode, and copy(chatClientUuid = ...) recomputes it.
         */
        val instanceId: InstanceId = InstanceId(chatClientUuid)

        @Serializable
        data class OneToOneChat(
            val deviceId: DeviceId,
            val chatId: ChatId,
        )

        @Serializable
        data class GroupChat(
            val deviceId: DeviceId,
            val chatId: ChatId,
            val participantIds: List<String>? = null,
        )
    }

    @Serializable
    data class VoiceConfig(
        val voiceClientUuid: String,
        val deviceAndVoIPIds: List<DeviceAndVoIPId>,
    ) {
        /**
         * Derived the same way as ChatConfig.instanceId, here from voiceClientUuid.
         */
        val instanceId: InstanceId = InstanceId(voiceClientUuid)

        @Serializable
        data class DeviceAndVoIPId(
            val deviceId: DeviceId,
            val voipId: VoIPId
        )
    }
}
