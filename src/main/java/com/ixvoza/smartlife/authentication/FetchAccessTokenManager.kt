/*
 * Fetches an access token as an RxJava Single, optionally passing a token known to be invalid, and
 * offers a cleanup call.
 */
package com.ixvoza.smartlife.authentication

import com.ixvoza.idtmlib.lib.network.models.AccessToken
import com.ixvoza.smartlife.authentication.analytics.TransactionId

import io.reactivex.Single

interface FetchAccessTokenManager {
    fun fetchAccessToken(
        invalidAccessToken: String? = null,
        transactionId: TransactionId,
    ): Single<AccessToken>

    fun fetchCleanup()
}
