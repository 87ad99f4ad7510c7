package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.CompletedRegistration
import com.ixvoza.smartlife.wrg.model.WrgAccessToken
import io.reactivex.Single

/**
 * Handles the registration to the WRG as defined by the delegate, using the WRG access token
 * provided. This will provide a [CompletedRegistration] with details of the
 * registration or an error if it fails the registration.
 */
interface RegistrationDelegate {
    /**
     * Emits a CompletedRegistration on success or an error on failure. Connection details go to
     * the listener.
     */
    fun connectToWrg(
        webRtcConfig: WebRtcConfig,
        wrgAccessToken: WrgAccessToken,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration>
}
