/*
 * Supplies CreateRegistration for VoIP by forwarding every interface call to a
 * CreateRegistrationImpl built from the injected WrgService, the push token provider and
 * RequestType.VOIP.
 */
package com.ixvoza.smartlife.voip.registration

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.registration.CreateRegistration
import com.ixvoza.smartlife.wrg.registration.CreateRegistrationImpl
import com.ixvoza.smartlife.wrg.registration.RegistrationPushTokenProvider

import javax.inject.Inject

class CreateVoIPRegistration @Inject constructor(
    wrgService: WrgService, registrationPushTokenProvider: RegistrationPushTokenProvider
) : CreateRegistration by CreateRegistrationImpl(
    wrgService,
    registrationPushTokenProvider,
    RequestType.VOIP
)
