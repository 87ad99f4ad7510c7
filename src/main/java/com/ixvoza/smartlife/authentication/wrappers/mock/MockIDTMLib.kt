/*
 * Implements AuthenticationLib with no network or user interaction: each call finishes at once on
 * the calling thread, initialize always reports completion, and authenticate always hands back the
 * same fixed AccessToken.
 */
package com.ixvoza.smartlife.authentication.wrappers.mock

import com.ixvoza.idtmlib.lib.network.models.AccessToken
import com.ixvoza.idtmlib.observers.AuthenticateObserver
import com.ixvoza.idtmlib.observers.InitializeObserver
import com.ixvoza.smartlife.authentication.AuthenticationLib
import com.ixvoza.smartlife.data.settings.IdtmParams

class MockIDTMLib(override val sdkId: String) : AuthenticationLib {
    constructor() : this("")

    override fun initialize(initializationObserver: InitializeObserver, idtmParams: IdtmParams?) {
        initializationObserver.onComplete()
    }

    override fun authenticate(
        showIdGateway: Boolean,
        invalidateToken: String?,
        observer: AuthenticateObserver
    ) {
        observer.onComplete(AccessToken("thisisanexample", "bearer", "sub"))
    }

    override fun fetchAccessToken(invalidateToken: String?, observer: AuthenticateObserver) {
        // Goes through authenticate with showIdGateway false, so the observer gets that same fixed
        // token and invalidateToken has no effect.
        authenticate(false, invalidateToken, observer)
    }

    override fun logout() {
        /*noop*/
    }
}
