/*
 * Decodes a JSON response holding a list of access tokens, mapping the JSON keys to Kotlin
 * properties.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessTokensDto(
    val tokens: List<TokenDto>
) {
    /**
     * Expiry stays an unparsed string, so callers must parse it themselves.
     */
    @Serializable
    data class TokenDto(
        @SerialName("clientUuid") val clientUuidWithUrnPrefix: String,
        @SerialName("access_token") val accessToken: String,
        @SerialName("expire_timestamp") val expireTimestampAtUtc: String,
        val scope: String,
        @SerialName("user_id") val userId: String,
    ) {
        /**
         * Known values for scope, to compare against TokenDto.scope.
         */
        companion object {
            const val SCOPE_VOICE = "voice"
            const val SCOPE_RICH_COMMUNICATION_SUITE = "rcs"
        }
    }
}
