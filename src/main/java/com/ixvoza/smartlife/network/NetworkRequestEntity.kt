/*
 * Carries the credentials and identifiers a network request needs; the chat and voice WRG fields
 * are optional and default to null.
 */
package com.ixvoza.smartlife.network

data class NetworkRequestEntity(
    val authToken: AuthToken,
    val countryCode: String,
    val uniqueID: String,
    val customerId: String,
    // optional chat WRG fields
    val chatWrgAccessToken: String? = null,
    val chatWrgSessionId: String? = null,
    val chatWrgClientId: String? = null,
    // optional voice WRG fields
    val voiceWrgAccessToken: String? = null,
    val voiceWrgSessionId: String? = null,
    val voiceWrgClientId: String? = null
) {

    companion object {
        /**
         * Blank instance with a default AuthToken, empty strings and every WRG field null.
         */
        val EMPTY: NetworkRequestEntity = NetworkRequestEntity(AuthToken(), "", "", "")
    }
}
