/*
 * Chat version of de-registration: every DeRegisterUseCase call is forwarded to a
 * DeRegisterUseCaseImpl that is bound to RequestType.CHAT and the chat preferences.
 */
package com.ixvoza.smartlife.wrg.registration.chat

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences
import com.ixvoza.smartlife.wrg.registration.DeRegisterUseCase
import com.ixvoza.smartlife.wrg.registration.DeRegisterUseCaseImpl

import javax.inject.Inject

/**
 * The delegate is built once per instance, so both injected values are captured when the object is
 * constructed.
 */
class ChatDeRegisterUseCase @Inject constructor(
    private val wrgService: WrgService,
    private val wrgPreferences: ChatWrgPreferences
) : DeRegisterUseCase by DeRegisterUseCaseImpl(
    wrgService,
    wrgPreferences,
    RequestType.CHAT
)
