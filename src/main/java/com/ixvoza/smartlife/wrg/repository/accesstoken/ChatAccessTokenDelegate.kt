/*
 * Supplies access-token handling for the chat service by handing every AccessTokenDelegate member
 * to one AccessTokenDelegateImpl, which is built from the injected chat collaborators and
 * RequestType.CHAT.
 */
package com.ixvoza.smartlife.wrg.repository.accesstoken

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoiceAndChatService
import com.ixvoza.smartlife.wrg.di.Chat
import com.ixvoza.smartlife.wrg.preferences.ChatWrgPreferences
import com.ixvoza.smartlife.wrg.registration.chat.ChatReRegistrationDelegate
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider

import javax.inject.Inject

/**
 * Kotlin class delegation creates the implementation once, at construction, so all calls on this
 * instance share its state.
 */
class ChatAccessTokenDelegate @Inject constructor(
    voiceAndChatService: VoiceAndChatService,
    @Chat private val webRtcChatDetailsProvider: WebRtcSessionDetailsProvider,
    wrgPreferences: ChatWrgPreferences,
    reRegistrationDelegate: ChatReRegistrationDelegate
) : AccessTokenDelegate by AccessTokenDelegateImpl(
    voiceAndChatService,
    webRtcChatDetailsProvider,
    wrgPreferences,
    reRegistrationDelegate,
    RequestType.CHAT
)
