/*
 * Provides RegisterCapabilities for VoIP by forwarding every call to RegisterCapabilitiesImpl.
 * That implementation is configured with the injected WrgService, the payload from
 * createVoIPCapabilities and RequestType.VOIP.
 */
package com.ixvoza.smartlife.voip.registration

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.CapabilitySourcePayload
import com.ixvoza.smartlife.wrg.registration.RegisterCapabilities
import com.ixvoza.smartlife.wrg.registration.RegisterCapabilitiesImpl

import javax.inject.Inject

class RegisterVoIPCapabilities @Inject constructor(
    wrgService: WrgService
) : RegisterCapabilities by RegisterCapabilitiesImpl(
    wrgService,
    CapabilitySourcePayload.createVoIPCapabilities(),
    RequestType.VOIP
)
