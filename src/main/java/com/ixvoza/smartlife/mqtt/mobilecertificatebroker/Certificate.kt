/*
 * Holds a certificate's id and PEM text; @Keep protects its names from shrinking.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import androidx.annotation.Keep

@Keep
internal data class Certificate(val certificateId: String, val certificatePem: String)
