/*
 * Creates chat registrations by passing the service and the push token provider to
 * CreateRegistrationImpl under RequestType.CHAT.
 */
package com.ixvoza.smartlife.wrg.registration.chat

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.registration.CreateRegistration
import com.ixvoza.smartlife.wrg.registration.CreateRegistrationImpl
import com.ixvoza.smartlife.wrg.registration.RegistrationPushTokenProvider

import javax.inject.Inject

/**
 * Injected into both the chat registration delegate and the chat re-registration delegate, which
 * pass it into their impls.
 */
class CreateChatRegistration @Inject constructor(
    wrgService: WrgService,
    registrationPushTokenProvider: RegistrationPushTokenProvider
) : CreateRegistration by CreateRegistrationImpl(
    wrgService,
    registrationPushTokenProvider,
    RequestType.CHAT
)
