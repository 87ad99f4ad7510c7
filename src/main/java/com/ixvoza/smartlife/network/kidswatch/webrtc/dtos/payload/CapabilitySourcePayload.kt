/*
 * Builds serializable payloads that announce a fixed set of enabled service capabilities, one set
 * for chat and one for voice calls. Each public factory maps its tag list to ServiceCapability
 * entries marked Enabled and hands them to the private create helper. That helper wraps the list
 * in a CapabilitySource together with a freshly generated correlator string.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.CapabilitySource
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.CapabilityStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ServiceCapability
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class CapabilitySourcePayload(
    val capabilitySource : CapabilitySource
) {
    companion object {
        private const val CAPABILITY_TAG_RACM = "racm"
        private const val CAPABILITY_TAG_NMS = "NMS"
        private const val CAPABILITY_TAG_CHAT = "Chat"
        private const val CAPABILITY_TAG_FILE_TRANSFER = "FileTransferViaHTTP"
        private const val CAPABILITY_TAG_IP_VOIP_CALL = "IPVoiceCall"

        /**
         * The correlator comes from UUID.randomUUID on every call, so two payloads built from the
         * same tag list still carry different correlators.
         */
        private fun create(capabilities: List<ServiceCapability>) = CapabilitySourcePayload(
            capabilitySource = CapabilitySource(
                serviceCapability = capabilities,
                clientCorrelator = UUID.randomUUID().toString()
            )
        )
        /**
         * Yields four entries in this order: racm, NMS, Chat, FileTransferViaHTTP, each with
         * status Enabled.
         */
        fun createChatCapabilities() =
            create(
                listOf(
                    CAPABILITY_TAG_RACM,
                    CAPABILITY_TAG_NMS,
                    CAPABILITY_TAG_CHAT,
                    CAPABILITY_TAG_FILE_TRANSFER
                ).map {
                    ServiceCapability(
                        capabilityId = it,
                        status = CapabilityStatus.Enabled
                    )
                }
            )

        /**
         * Yields three entries, IPVoiceCall first, then racm and NMS, all Enabled; only the
         * IPVoiceCall tag is absent from the chat set.
         */
        fun createVoIPCapabilities() =
            create(
                listOf(
                    CAPABILITY_TAG_IP_VOIP_CALL,
                    CAPABILITY_TAG_RACM,
                    CAPABILITY_TAG_NMS
                ).map {
                    ServiceCapability(
                        capabilityId = it,
                        status = CapabilityStatus.Enabled
                    )
                }
            )
    }
}
