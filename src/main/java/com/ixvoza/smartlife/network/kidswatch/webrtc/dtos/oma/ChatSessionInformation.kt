/*
 * Holds one chat session's details as a kotlinx-serializable data class, whose JSON field names
 * partly differ from its Kotlin property names.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless originatorAddress and tParticipantAddress are present, since only those
 * two lack defaults; any other key left out decodes as null. Renamed properties use their
 * SerialName key both ways, so participantAddress reads and writes as tParticipantAddress.
 */
@Serializable
data class ChatSessionInformation(
    val subject: String? = null,
    val originatorAddress: String,
    val originatorName: String? = null,
    @SerialName("tParticipantAddress")
    val participantAddress: String,
    @SerialName("tParticipantName")
    val participantName: String? = null,
    val callbackData: String? = null,
    @SerialName("anonymization")
    val anonymizationFlag: AnonymizationFlag? = null,
    val status: ParticipantStatus? = null,
    val clientCorrelator: String? = null,
    @SerialName("resourceURL")
    val resourceUrl: String? = null,
    @SerialName("serviceCapability")
    val serviceCapabilities: List<ServiceCapability>? = null,
    @SerialName("initialMessage")
    val initialTextMessage: ChatTextMessage? = null,
    val initialMultimediaMessage: ChatMultimediaMessage? = null
)
