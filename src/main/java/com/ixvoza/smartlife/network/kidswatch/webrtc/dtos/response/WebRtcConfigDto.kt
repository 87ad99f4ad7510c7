/*
 * Models the JSON body of a WebRTC configuration response for decoding with kotlinx.serialization,
 * as one root class with nested client IDs, devices and their capabilities, file-transfer
 * credentials, optional primary app info and gateway endpoints. Properties that default to null
 * may be missing from the input, while any other missing property makes decoding fail. Companion
 * constants list the known values of the string `type` fields.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import kotlinx.serialization.Serializable

@Serializable
data class WebRtcConfigDto(
    val clientUuids: List<ClientUuid>,
    val createdAt: String,
    val devices: List<Device>,
    val fileTransferCredentials: FileTransferCredentials,
    val primaryMobileAppInfo: PrimaryMobileAppInfo? = null,
    val telUri: String,
    val updatedAt: String,
    val updatedBy: String,
    val version: String,
    val webRTCGatewayDetails: WebRTCGatewayDetails
) {
    @Serializable
    data class ClientUuid(
        val clientUuid: String,
        val type: String
    ) {
        /**
         * `type` is a plain String, so an unlisted value still decodes and simply matches neither
         * constant.
         */
        companion object {
            const val TYPE_CHAT = "chat"
            const val TYPE_VOICE = "voice"
        }
    }

    @Serializable
    data class Device(
        val capabilities: List<CapabilityDTO>,
        val configurationsVersion: String? = null,
        val deviceUid: String,
        val telUri: String
    ) {
        /**
         * `additionalInfo` may be absent, but when it is present both `groupChatDetails` and
         * `otherParticipants` are required.
         */
        @Serializable
        data class CapabilityDTO(
            val additionalInfo: AdditionalInfo? = null,
            val type: String
        ) {
            @Serializable
            data class AdditionalInfo(
                val groupChatDetails: GroupChatDetails,
                val otherParticipants: List<OtherParticipant>
            ) {
                @Serializable
                data class GroupChatDetails(
                    val contributionId: String
                )

                @Serializable
                data class OtherParticipant(
                    val customerId: String,
                    val telUri: String
                )
            }

            /**
             * Values compared against `type`; the constant names are kept as spelled.
             */
            companion object {
                const val TYPE_CAPABILITIY_VOICE = "voice"
                const val TYPE_GROUP_CHAT = "groupChat"
                const val TYPE_ONE_TO_ONE_CHAT = "oneToOneChat"
            }
        }
    }

    /**
     * Username and password for the file-transfer server, which is listed in
     * `WebRTCGatewayDetails` and has no credential fields of its own.
     */
    @Serializable
    data class FileTransferCredentials(
        val password: String,
        val username: String
    )

    /**
     * Every property defaults to null, so an empty object `{}` decodes into an instance with all
     * fields null.
     */
    @Serializable
    data class PrimaryMobileAppInfo(
        val id: String? = null,
        val notificationTokens: List<NotificationToken>? = null,
        val platform: String? = null
    ) {
        @Serializable
        data class NotificationToken(
            val type: String,
            val value: String
        ) {
            companion object {
                const val TYPE_DEFAULT = "defaultPush"
            }
        }
    }

    @Serializable
    data class WebRTCGatewayDetails(
        val fileTransferServer: FileTransferServer,
        val stunServer: StunServer,
        val webRtcServer: WebRtcServer
    ) {
        @Serializable
        data class FileTransferServer(
            val host: String,
            val port: Int,
            val protocol: String
        )

        /**
         * Unlike the other two servers, the STUN server may carry its own optional username and
         * password.
         */
        @Serializable
        data class StunServer(
            val host: String,
            val password: String? = null,
            val port: Int,
            val protocol: String,
            val username: String? = null
        )

        @Serializable
        data class WebRtcServer(
            val host: String,
            val port: Int,
            val protocol: String
        )
    }
}
