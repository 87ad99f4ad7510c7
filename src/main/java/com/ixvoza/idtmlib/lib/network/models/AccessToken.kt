/*
 * Holds a token string, its type and its subject; toString prints all three values, including the
 * raw token.
 */
package com.ixvoza.idtmlib.lib.network.models

class AccessToken(val token: String, val type: String, val sub: String) {
    override fun toString(): String {
        return "AccessToken{" +
            "token='" + token + '\'' +
            ", type='" + type + '\'' +
            ", sub='" + sub + '\'' +
            '}'
    }
}
