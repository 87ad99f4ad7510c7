/*
 * A token is either Available, wrapping an AccessToken, or None.
 */
package com.ixvoza.smartlife.authentication

import com.ixvoza.idtmlib.lib.network.models.AccessToken

sealed class Token {
    data class Available(val accessToken: AccessToken) : Token()
    object None : Token()
}
