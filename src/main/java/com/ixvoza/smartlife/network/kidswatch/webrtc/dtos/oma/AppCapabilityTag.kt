/*
 * Serializable set of application capability tags. Most constants use @SerialName, so their
 * encoded value differs from the Kotlin name, while EnhancedConference is encoded under its own
 * name.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AppCapabilityTag {
    EnhancedConference,
    @SerialName("PNSExtended")
    ExtendedPushNotificationCapability,
    @SerialName("sdpNegotiationSerializationCapability")
    SdpNegotiationSerializationCapability,
    @SerialName("NmsDF")
    DynamicFolderSynchronization,
    @SerialName("NmsFolderBulkUpdate")
    FolderBulkUpdate
}
