/*
 * Contract for getting an authentication request entity as a Single, optionally for a given access
 * token, and for reporting refresh-token events.
 */
package com.ixvoza.smartlife.network.di.deps

import com.ixvoza.smartlife.network.NetworkRequestEntity
import io.reactivex.Single

interface IAuthenticationObservableProvider {

    fun authenticationObservable(
        accessToken: String? = null
    ): Single<NetworkRequestEntity>

    fun sendRefreshTokenEvent(
        description: String,
        actionTaken: String,
        exceptionName: String
    )
}
