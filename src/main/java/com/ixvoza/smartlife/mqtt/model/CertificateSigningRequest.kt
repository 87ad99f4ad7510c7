package com.ixvoza.smartlife.mqtt.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Body of the mobile certificate broker's certificate request. [requestId] is unique per
 * request; [certificateSigningRequest] is the PKCS#10 request in PEM form.
 *
 * Keep preserves the field names, which are the JSON keys, after shrinking.
 */
@Keep
@Serializable
data class CertificateSigningRequest(
    val requestId: String,
    val certificateSigningRequest: String
)
