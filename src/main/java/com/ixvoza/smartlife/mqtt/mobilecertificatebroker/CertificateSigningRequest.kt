/*
 * Wraps CSR text in one private field, kept by @Keep from shrinking.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import androidx.annotation.Keep

@Keep
internal data class CertificateSigningRequest(private val certificateSigningRequest: String)
