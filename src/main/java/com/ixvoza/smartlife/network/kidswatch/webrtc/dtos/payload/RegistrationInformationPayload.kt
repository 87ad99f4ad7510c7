/*
 * Builds the serializable registration request, which nests a
 * RegistrationInformationRequestPayload under a registrationInformation field. The companion
 * factory fills in the device, push and capability fields. It wraps the given line ID and MSISDN
 * as the only line entry, and gives each request a fresh random correlator.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.AppCapabilityTag
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.LineRegInformation
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.RegistrationInformationRequestPayload
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationInformationPayload(
    val registrationInformation: RegistrationInformationRequestPayload
) {

    companion object {
        /**
         * friendlyName, serviceName, osType and appCapabilityTags have defaults, so a caller must
         * pass only the line, device and push settings. The capability list defaults to just
         * SdpNegotiationSerializationCapability.
         */
        fun create(
            lineId: String,
            msisdn: String,
            deviceUuid: String,
            friendlyName: String = "AndroidDevice",
            serviceName: String = "wrg",
            osType: String = "Android",
            pnsEnabled: Boolean,
            pnsExtendedCapability: Boolean,
            pushToken: String,
            appCapabilityTags: List<AppCapabilityTag> = listOf(AppCapabilityTag.SdpNegotiationSerializationCapability)
        ): RegistrationInformationPayload {
            val lineRegInformations = listOf(LineRegInformation(msisdn = msisdn, lineId = lineId))
            // Each call draws a new random UUID for clientCorrelator, so two requests built from
            // identical arguments still carry different correlators.
            val requestId = UUID.randomUUID().toString()

            return RegistrationInformationPayload(
                RegistrationInformationRequestPayload(
                    lineRegInformations,
                    pushToken = pushToken,
                    deviceUUID = deviceUuid,
                    friendlyName = friendlyName,
                    serviceName = serviceName,
                    osType = osType,
                    pnsEnabled = pnsEnabled,
                    clientCorrelator = requestId,
                    pnsExtendedCapability = pnsExtendedCapability,
                    appCapabilityTags = appCapabilityTags
                )
            )
        }
    }
}
