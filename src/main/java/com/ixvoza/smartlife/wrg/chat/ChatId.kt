/*
 * Chat identifier with a nullable id that works with both kotlinx and Java serialization. @Keep
 * stops code shrinking from removing it.
 */
package com.ixvoza.smartlife.wrg.chat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChatId (
        val id: String? = null
) : java.io.Serializable {
        companion object {
                const val TEL_PREFIX = "tel:+"
        }
}
