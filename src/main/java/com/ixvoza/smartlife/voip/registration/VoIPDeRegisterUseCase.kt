/*
 * Provides DeRegisterUseCase for VoIP through DeRegisterUseCaseImpl, giving it the WrgService, the
 * VoIP registration preferences and RequestType.VOIP.
 */
package com.ixvoza.smartlife.voip.registration

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.voip.preference.VoIPWrgPreferences
import com.ixvoza.smartlife.wrg.registration.DeRegisterUseCase
import com.ixvoza.smartlife.wrg.registration.DeRegisterUseCaseImpl

import javax.inject.Inject

class VoIPDeRegisterUseCase @Inject constructor(
    private val wrgService: WrgService,
    private val wrgPreferences: VoIPWrgPreferences
) : DeRegisterUseCase by DeRegisterUseCaseImpl(
    wrgService,
    wrgPreferences,
    RequestType.VOIP
)
