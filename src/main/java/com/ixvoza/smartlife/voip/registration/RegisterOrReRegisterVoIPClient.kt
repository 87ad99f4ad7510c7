/*
 * Exposes the shared register-or-re-register flow for VoIP by forwarding every
 * RegisterOrReRegisterClient call to RegisterOrReRegisterClientImpl. That implementation is given
 * VoIP's registration store, access token delegate, registration and re-registration delegates,
 * state clearer and error mapper, along with RequestType.VOIP.
 */
package com.ixvoza.smartlife.voip.registration

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.voip.preference.VoIPStateClearer
import com.ixvoza.smartlife.voip.preference.VoIPWrgPreferences
import com.ixvoza.smartlife.voip.repository.VoIPAccessTokenDelegate
import com.ixvoza.smartlife.wrg.registration.RegisterOrReRegisterClient
import com.ixvoza.smartlife.wrg.registration.RegisterOrReRegisterClientImpl
import com.ixvoza.smartlife.wrg.registration.WrgRegistrationErrorMapper

import javax.inject.Inject

class RegisterOrReRegisterVoIPClient @Inject constructor(
    wrgPreferences: VoIPWrgPreferences,
    accessTokenDelegate: VoIPAccessTokenDelegate,
    reRegistrationDelegate: VoIPReRegistrationDelegate,
    registrationDelegate: VoIPRegistrationDelegate,
    stateClearer: VoIPStateClearer,
    wrgRegistrationErrorMapper: WrgRegistrationErrorMapper,
    exceptionReporter: ExceptionReporter
) : RegisterOrReRegisterClient by RegisterOrReRegisterClientImpl(
    wrgPreferences,
    accessTokenDelegate,
    reRegistrationDelegate,
    registrationDelegate,
    stateClearer,
    RequestType.VOIP,
    wrgRegistrationErrorMapper,
    exceptionReporter
)
