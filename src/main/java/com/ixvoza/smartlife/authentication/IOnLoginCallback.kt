/*
 * Single-method callback given a possibly null AccessToken, returning a Boolean.
 */
package com.ixvoza.smartlife.authentication

import com.ixvoza.idtmlib.lib.network.models.AccessToken

interface IOnLoginCallback {
    fun onAuthenticateSuccess(accessToken: AccessToken?): Boolean
}
