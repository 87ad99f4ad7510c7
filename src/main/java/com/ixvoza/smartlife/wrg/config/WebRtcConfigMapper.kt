package com.ixvoza.smartlife.wrg.config

import com.ixvoza.smartlife.network.kidswatch.webrtc.VoiceAndChatService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.WebRtcConfigDto
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.config.model.DeviceId
import com.ixvoza.smartlife.wrg.config.model.TelUri
import com.ixvoza.smartlife.wrg.config.model.VoIPId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import javax.inject.Inject

class WebRtcConfigMapper @Inject constructor() {

    /**
     * Returns null when no client UUID has type "chat". Otherwise the first such entry supplies
     * the UUID, and both chat lists are built from the devices, possibly empty.
     */
    private fun getChatConfig(webRtcConfigDto: WebRtcConfigDto): WebRtcConfig.ChatConfig? {
        return webRtcConfigDto.clientUuids
            .firstOrNull { clientUuid -> clientUuid.type == "chat" }
            ?.let { clientUuid ->
                WebRtcConfig.ChatConfig(
                    chatClientUuid = clientUuid.clientUuid,
                    oneToOneChats = toOneToOneChatConfigs(webRtcConfigDto),
                    groupChats = toGroupChatConfigs(webRtcConfigDto)
                )
            }
    }

    /**
     * Mirrors getChatConfig for the "voice" client UUID. Its device list comes from the voice
     * capability filter.
     */
    private fun getVoiceConfig(webRtcConfigDto: WebRtcConfigDto): WebRtcConfig.VoiceConfig? =
        webRtcConfigDto.clientUuids
            .firstOrNull { clientUuid -> clientUuid.type == "voice" }
            ?.let {
                WebRtcConfig.VoiceConfig(
                    voiceClientUuid = it.clientUuid,
                    deviceAndVoIPIds = toDeviceIdAndTelUri(webRtcConfigDto)
                )
            }

    private fun toDeviceIdAndTelUri(webRtcConfigDto: WebRtcConfigDto): List<WebRtcConfig.VoiceConfig.DeviceAndVoIPId> =
        webRtcConfigDto.devices
            .filter { deviceDto ->
                deviceDto.capabilities.singleOrNull { capabilityDto ->
                    capabilityDto.type == "voice"
                } != null
            }
            .map { deviceDto ->
                WebRtcConfig.VoiceConfig.DeviceAndVoIPId(
                    DeviceId(deviceDto.deviceUid),
                    VoIPId(deviceDto.telUri)
                )
            }

    private fun toGroupChatConfigs(webRtcConfigDto: WebRtcConfigDto): List<WebRtcConfig.ChatConfig.GroupChat> =
        webRtcConfigDto.devices
            .filter { deviceDto ->
                deviceDto.capabilities.singleOrNull { capabilityDto ->
                    capabilityDto.type == "groupChat"
                } != null
            }
            .mapNotNull { deviceDto ->
                val capabilityDto =
                    deviceDto.capabilities.single {  capabilityDto ->
                        capabilityDto.type == "groupChat"
                    }

                // mapNotNull drops group chats whose otherParticipants is null or empty. The chat
                // id wraps contributionId even when that value is null.
                capabilityDto.additionalInfo?.otherParticipants?.takeIf { it.isNotEmpty() }?.let {
                    WebRtcConfig.ChatConfig.GroupChat(
                        deviceId = DeviceId(deviceDto.deviceUid),
                        chatId = ChatId(capabilityDto.additionalInfo?.groupChatDetails?.contributionId),
                        participantIds = capabilityDto.additionalInfo?.otherParticipants?.map { it.customerId }
                    )
                }
            }

    /**
     * Uses the same exactly-one filter as the voice and group lists, keyed on "oneToOneChat".
     */
    private fun toOneToOneChatConfigs(webRtcConfigDto: WebRtcConfigDto): List<WebRtcConfig.ChatConfig.OneToOneChat> =
        webRtcConfigDto.devices
            .filter { deviceDto ->
                deviceDto.capabilities.singleOrNull { capabilityDto ->
                    capabilityDto.type == "oneToOneChat"
                } != null
            }
            .map { deviceDto ->
                WebRtcConfig.ChatConfig.OneToOneChat(
                    DeviceId(deviceDto.deviceUid),
                    ChatId("tel:+${deviceDto.telUri}")
                )
            }

    /**
     * Both fields may be null. The token is the value of the first notification token typed
     * "defaultPush", and it is null when app info is missing or no token has that type.
     */
    private fun toPushConfig(webRtcConfigDto: WebRtcConfigDto): WebRtcConfig.PushNotificationConfig =
        WebRtcConfig.PushNotificationConfig(
            installationId = webRtcConfigDto.primaryMobileAppInfo?.id,
            token = webRtcConfigDto.primaryMobileAppInfo?.notificationTokens?.firstOrNull {
                it.type == "defaultPush"
            }?.value
        )

    private fun toWebRtcServerDetails(webRtcConfigDto: WebRtcConfigDto): WebRtcConfig.WebRtcServerDetails =
        WebRtcConfig.WebRtcServerDetails(
            host = webRtcConfigDto.webRTCGatewayDetails.webRtcServer.host,
            port = webRtcConfigDto.webRTCGatewayDetails.webRtcServer.port,
            protocol = webRtcConfigDto.webRTCGatewayDetails.webRtcServer.protocol
        )

    /**
     * The version comes from the response ETag, not from the body. The gateway and credential
     * fields are read without null checks, unlike primaryMobileAppInfo.
     */
    fun toDomainModel(dto: VoiceAndChatService.WebRtcConfigDtoWithHeaderEtag): WebRtcConfig =
        WebRtcConfig(
            appTelUri = TelUri(dto.webRtcConfigDto.telUri),
            chatConfig = getChatConfig(dto.webRtcConfigDto),
            voiceConfig = getVoiceConfig(dto.webRtcConfigDto),
            webRtcServerDetails = toWebRtcServerDetails(dto.webRtcConfigDto),
            pushNotificationConfig = toPushConfig(dto.webRtcConfigDto),
            version = dto.etag,
            webRtcFileTransferDetails = WebRtcConfig.WebRtcFileTransferServerDetails(
                host = dto.webRtcConfigDto.webRTCGatewayDetails.fileTransferServer.host,
                protocol = dto.webRtcConfigDto.webRTCGatewayDetails.fileTransferServer.protocol,
                port = dto.webRtcConfigDto.webRTCGatewayDetails.fileTransferServer.port
            ),
            webRtcFileTransferCredentials = WebRtcConfig.WebRtcFileTransferServerCredentials(
                username = dto.webRtcConfigDto.fileTransferCredentials.username,
                password = dto.webRtcConfigDto.fileTransferCredentials.password
            )
        )

}
