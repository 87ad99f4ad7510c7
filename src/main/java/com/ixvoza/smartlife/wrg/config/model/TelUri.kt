/*
 * Serializable phone number stored without a plus sign, with prefixed forms derived from it.
 */
package com.ixvoza.smartlife.wrg.config.model

import kotlinx.serialization.Serializable

@Serializable
data class TelUri(
    val telUriWithoutPrefix: String
) {
    val telUriWithNumberPrefix: String = "+$telUriWithoutPrefix"
    /**
     * For example, "123" becomes "tel:+123".
     */
    val telUriWithTelPrefix: String = "tel:$telUriWithNumberPrefix"
}
