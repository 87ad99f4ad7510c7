/*
 * Models a JSON body whose hyphenated "authorization-webview" key maps to the nested type holding
 * a web view's page URL and redirect URI.
 */
package com.ixvoza.smartlife.network.partneraccounts.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthorizationDTO(
    @SerialName("authorization-webview") val authorizationWebView: AuthorizationWebView,
) {
    @Serializable
    data class AuthorizationWebView(
        val url: String,
        val redirectUri: String,
    )
}
