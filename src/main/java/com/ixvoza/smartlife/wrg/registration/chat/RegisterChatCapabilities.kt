/*
 * Registers chat capabilities: RegisterCapabilitiesImpl receives the service, the chat capability
 * payload and RequestType.CHAT.
 */
package com.ixvoza.smartlife.wrg.registration.chat

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.CapabilitySourcePayload
import com.ixvoza.smartlife.wrg.registration.RegisterCapabilities
import com.ixvoza.smartlife.wrg.registration.RegisterCapabilitiesImpl

import javax.inject.Inject

/**
 * createChatCapabilities() is evaluated once, when this instance is constructed, and its result
 * goes to the impl.
 */
class RegisterChatCapabilities @Inject constructor(wrgService: WrgService) :
    RegisterCapabilities by RegisterCapabilitiesImpl(
        wrgService,
        CapabilitySourcePayload.createChatCapabilities(),
        RequestType.CHAT
    )
