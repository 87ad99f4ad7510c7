package com.ixvoza.smartlife.authentication

import com.ixvoza.idtmlib.observers.AuthenticateObserver
import com.ixvoza.idtmlib.observers.InitializeObserver
import com.ixvoza.smartlife.data.settings.IdtmParams

/**
 * Interface that abstracts the login, logout and other interactions with the authentication library
 */
interface AuthenticationLib {
    /**
     * Results of these calls reach callers through the given observers, not through return values.
     */
    fun initialize(initializationObserver: InitializeObserver, idtmParams: IdtmParams? = null)
    /**
     * authenticate and fetchAccessToken both accept a nullable token to invalidate.
     */
    fun authenticate(showIdGateway: Boolean, invalidateToken: String?, observer: AuthenticateObserver)
    fun fetchAccessToken(invalidateToken: String?, observer: AuthenticateObserver)
    fun logout()
    val sdkId: String
}
