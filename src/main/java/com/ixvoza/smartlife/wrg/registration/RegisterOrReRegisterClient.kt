/*
 * Declares register, which takes a WebRtcConfig, an InstanceId and a RegistrationListener and
 * emits a CompletedRegistration.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.CompletedRegistration

import io.reactivex.Single

interface RegisterOrReRegisterClient {
    fun register(
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId,
        registrationListener: RegistrationListener
    ): Single<CompletedRegistration>
}
