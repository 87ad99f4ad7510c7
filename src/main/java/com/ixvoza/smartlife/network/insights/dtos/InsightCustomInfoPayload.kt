/*
 * Serializable name, type and value entry; the companion builds string-typed entries that set
 * updateInHistory.
 */
package com.ixvoza.smartlife.network.insights.dtos

import kotlinx.serialization.Serializable

@Serializable
data class InsightCustomInfoPayload(
    val name: String,
    val type: String,
    val value: String,
    val updateInHistory: Boolean,
) {
    companion object {
        /**
         * Both factories pass type "string" and updateInHistory true; they differ only in the
         * fixed name.
         */
        fun create(value: String) =
            InsightCustomInfoPayload("walkName", "string", value, true)

        fun createRideName(value: String) =
            InsightCustomInfoPayload("rideName", "string", value, true)
    }
}
