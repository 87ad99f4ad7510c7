/*
 * Serializable text entry whose key is stored under the serial name "name"; fields missing from
 * the input stay null.
 */
package com.ixvoza.smartlife.common.ui.translations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CopyText(
    @SerialName("name")
    var key: String? = null,
    var value: String? = null,
)
