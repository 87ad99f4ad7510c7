/*
 * Defines a kotlinx.serialization model for a registration payload: one required list of line
 * registrations plus optional settings, tokens and capability lists.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import com.ixvoza.smartlife.network.kidswatch.webrtc.LineRegInformationSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only regInfo has no default, so decoding fails without it, while any other missing key becomes
 * null. regInfo uses LineRegInformationSerializer instead of the generated list serializer, and
 * the JSON keys lifetime, resourceURL and NonVoipToken map to lifetimeInSeconds, resourceUrl and
 * nonVoipToken.
 */
@Serializable
data class RegistrationInformation(
    @Serializable(with = LineRegInformationSerializer::class)
    val regInfo: List<LineRegInformation>,
    val defaultLine: String? = null,
    val nativeLine: String? = null,
    val appId: String? = null,
    val appName: String? = null,
    val pushToken: String? = null,
    val deviceUUID: String? = null,
    val friendlyName: String? = null,
    val serviceName : String? = null,
    val osType: String? = null,
    val pnsEnabled: Boolean? = null,
    @SerialName("lifetime")
    val lifetimeInSeconds: Int? = null,
    val restrictedRegInfo: List<RestrictedLineRegInformation>? = null,
    val clientCorrelator: String? = null,
    @SerialName("resourceURL")
    val resourceUrl: String? = null,
    val pnsContextOid: String? = null,
    val imsiChange: Boolean? = null,
    val pnsExtendedCapability: Boolean? = null,
    val appCapabilityTags: List<AppCapabilityTag>? = null,
    val proxyServiceSubscriptions: List<String>? = null,
    @SerialName("NonVoipToken")
    val nonVoipToken: String? = null,
    val pnsCompressionCapability: String? = null,
)
