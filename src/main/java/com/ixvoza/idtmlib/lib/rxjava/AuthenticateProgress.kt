/*
 * Holds one step of authentication: whether the ID gateway is showing, and the access token, whose
 * presence alone marks completion.
 */
package com.ixvoza.idtmlib.lib.rxjava

import com.ixvoza.idtmlib.lib.network.models.AccessToken

class AuthenticateProgress(val isShowingIdGateway: Boolean, val accessToken: AccessToken?) {
    val isCompleted: Boolean
        get() = accessToken != null

    override fun toString(): String {
        return "AuthenticateProgress{" +
                "showingIdGateway=" + isShowingIdGateway +
                ", accessToken=" + accessToken +
                '}'
    }
}
