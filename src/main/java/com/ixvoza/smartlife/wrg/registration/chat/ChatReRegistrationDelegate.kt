/*
 * Wires up chat re-registration. The service, the push token provider, the chat notification
 * channel creator, and this package's chat capability and registration helpers go into
 * ReRegistrationDelegateImpl with RequestType.CHAT. That impl then handles every
 * ReRegistrationDelegate call.
 */
package com.ixvoza.smartlife.wrg.registration.chat

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.notification.chat.CreateChatNotificationChannel
import com.ixvoza.smartlife.wrg.registration.ReRegistrationDelegate
import com.ixvoza.smartlife.wrg.registration.ReRegistrationDelegateImpl
import com.ixvoza.smartlife.wrg.registration.RegistrationPushTokenProvider

import javax.inject.Inject

/**
 * The constructor parameters are not kept as properties. They exist only inside the delegate
 * created here.
 */
class ChatReRegistrationDelegate @Inject constructor(
    wrgService: WrgService,
    registrationPushTokenProvider: RegistrationPushTokenProvider,
    createNotificationChannel: CreateChatNotificationChannel,
    registerCapabilities: RegisterChatCapabilities,
    createRegistration: CreateChatRegistration
) : ReRegistrationDelegate by ReRegistrationDelegateImpl(
    wrgService,
    registrationPushTokenProvider,
    createNotificationChannel,
    registerCapabilities,
    createRegistration,
    RequestType.CHAT
)
