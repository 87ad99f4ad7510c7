/*
 * Same wiring as the chat re-registration delegate but without the push token provider: the
 * notification channel, capability and registration helpers go into RegistrationDelegateImpl under
 * RequestType.CHAT.
 */
package com.ixvoza.smartlife.wrg.registration.chat

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.notification.chat.CreateChatNotificationChannel
import com.ixvoza.smartlife.wrg.registration.RegistrationDelegate
import com.ixvoza.smartlife.wrg.registration.RegistrationDelegateImpl

import javax.inject.Inject

/**
 * Kotlin class delegation forwards each RegistrationDelegate member to the single impl created at
 * construction.
 */
class ChatRegistrationDelegate @Inject constructor(
    wrgService: WrgService,
    createNotificationChannel: CreateChatNotificationChannel,
    registerCapabilities: RegisterChatCapabilities,
    createRegistration: CreateChatRegistration
) : RegistrationDelegate by RegistrationDelegateImpl(
    wrgService,
    createNotificationChannel,
    registerCapabilities,
    createRegistration,
    RequestType.CHAT
)
