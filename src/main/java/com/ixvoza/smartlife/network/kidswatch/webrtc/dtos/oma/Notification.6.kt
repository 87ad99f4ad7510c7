package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Notification {
    /**
     * Notification carrying line registration information and an optional list of links.
     */
    @Serializable
    data class RegistrationInformationNotification(
        @SerialName(value = "regInfo")
        val lineRegInformation: LineRegInformation,
        val callbackData: String?=null,
        @SerialName(value = "lifetime")
        val lifetimeInSeconds: Int?=null,
        @SerialName(value = "resourceURL")
        val resourceUrl: String?=null,
        val link: List<Link>?=null
    ): Notification()

}
