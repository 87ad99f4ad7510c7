/*
 * Models a response whose one field wraps a VoIP session object carrying a resource URL string.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import kotlinx.serialization.Serializable

@Serializable
data class VvoipSessionInformationDTO(val vvoipSessionInformation: VoIPSessionInformation) {
    @Serializable
    data class VoIPSessionInformation(val resourceURL: String)
}
