/*
 * Declares two operations on an existing CompletedRegistration. reconnectToWrg also takes a
 * RegistrationListener and emits a new CompletedRegistration. refreshClientSession takes the same
 * config and registration and emits only fresh ConnectionInformation.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.CompletedRegistration
import com.ixvoza.smartlife.wrg.model.ConnectionInformation

import io.reactivex.Single

interface ReRegistrationDelegate {

    fun reconnectToWrg(
        webRtcConfig: WebRtcConfig,
        completedRegistration: CompletedRegistration,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration>

    fun refreshClientSession(
        webRtcConfig: WebRtcConfig,
        completedRegistration: CompletedRegistration
    ): Single<ConnectionInformation>
}
