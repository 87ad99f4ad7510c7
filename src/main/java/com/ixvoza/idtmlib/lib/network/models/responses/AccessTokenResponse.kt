/*
 * Response whose nested oauthToken holds the token fields; Gson's SerializedName maps snake_case
 * JSON keys such as access_token onto the camelCase properties.
 */
package com.ixvoza.idtmlib.lib.network.models.responses

import com.google.gson.annotations.SerializedName
import com.ixvoza.idtmlib.lib.network.Responsekt

internal class AccessTokenResponse : Responsekt() {
    /**
     * Null when the response carries no oauthToken object.
     */
    var oauthToken: OauthToken? = null
        private set

    internal class OauthToken {
        @SerializedName("access_token")
        var accessToken: String? = null
            private set
        var acr: String? = null
            private set
        @SerializedName("expires_in")
        var expiresIn: Int = 0
            private set
        @SerializedName("refresh_token")
        var refreshToken: String? = null
            private set
        var sub: String? = null
            private set
        @SerializedName("token_type")
        var tokenType: String? = null
            private set
    }
}
