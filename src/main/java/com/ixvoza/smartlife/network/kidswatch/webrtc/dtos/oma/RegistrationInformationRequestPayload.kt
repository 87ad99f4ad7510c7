package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload used to perform a registration.
 */
@Serializable
data class RegistrationInformationRequestPayload(
    /**
     * Contains the list of the information about the registered lines.
     */
    val regInfo: List<LineRegInformation>,

    /**
     * The default line for all communication.
     */
    val defaultLine: String? = null,

    /**
     * The native line.
     */
    val nativeLine: String? = null,

    /**
     * The application id.
     */
    val appId: String? = null,

    /**
     * The name of the application used to register.
     */
    val appName: String? = null,

    /**
     * The push token
     */
    val pushToken: String? = null,

    /**
     * Unique identifier of the device.
     */
    val deviceUUID: String? = null,

    /**
     * Display name for the device
     */
    val friendlyName: String? = null,

    /**
     * Represents the service name that should be used by the push notification service.
     */
    val serviceName: String? = null,

    /**
     * Device type of the client.
     */
    val osType: String? = null,

    /**
     * Whether push notifications are enabled.
     */
    val pnsEnabled: Boolean? = null,

    /**
     * Lifetime of the registration, in seconds.
     */
    @SerialName("lifetime")
    val lifetimeInSeconds: Int? = null,

    /**
     * Contains the list of the information about restricted lines.
     */
    val restrictedRegInfo: List<RestrictedLineRegInformation>? = null,

    /**
     * Correlator identifying the client.
     */
    val clientCorrelator: String? = null,

    /**
     * The resource URL of this registration.
     */
    @SerialName("resourceURL")
    val resourceUrl: String? = null,

    /**
     * An id that identifies a context in the corresponding push notification server.
     */
    val pnsContextOid: String? = null,

    /**
     * Whether the IMSI of the subscriber changed.
     */
    val imsiChange: Boolean? = null,

    /**
     * Whether the push notification service has extended capability.
     */
    val pnsExtendedCapability: Boolean? = null,

    val appCapabilityTags: List<AppCapabilityTag>? = null,

    /**
     * Contains service names for specific Push Notification Servers.
     */
    val proxyServiceSubscriptions: List<String>? = null,

    @SerialName("NonVoipToken")
    val nonVoipToken: String? = null,

    val pnsCompressionCapability: String? = null
)
