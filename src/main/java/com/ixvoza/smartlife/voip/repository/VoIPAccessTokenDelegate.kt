/*
 * Implements AccessTokenDelegate for VoIP by forwarding token creation and refresh to an
 * AccessTokenDelegateImpl built with VoIP-specific dependencies. The wrapper adds no logic of its
 * own, so all behaviour comes from the inner delegate.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoiceAndChatService
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.voip.preference.VoIPWrgPreferences
import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.WrgAccessToken
import com.ixvoza.smartlife.wrg.registration.chat.ChatReRegistrationDelegate
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import com.ixvoza.smartlife.wrg.repository.accesstoken.AccessTokenDelegate
import com.ixvoza.smartlife.wrg.repository.accesstoken.AccessTokenDelegateImpl
import io.reactivex.Single
import javax.inject.Inject

class VoIPAccessTokenDelegate @Inject constructor(
    voiceAndChatService: VoiceAndChatService,
    @VoIP private val webRtcChatDetailsProvider: WebRtcSessionDetailsProvider,
    wrgPreferences: VoIPWrgPreferences,
    reRegistrationDelegate: ChatReRegistrationDelegate
) : AccessTokenDelegate {

    /**
     * Built once per instance with RequestType.VOIP, so every call through this class uses the
     * VoIP request type and the VoIP-qualified session details provider.
     */
    private val delegate = AccessTokenDelegateImpl(
        voiceAndChatService,
        webRtcChatDetailsProvider,
        wrgPreferences,
        reRegistrationDelegate,
        RequestType.VOIP
    )

    override fun create(instanceId: InstanceId): Single<WrgAccessToken> = delegate.create(instanceId)

    /**
     * Returns the inner delegate's Single unchanged, so its errors and scheduling are exactly what
     * that Single produces.
     */
    override fun refresh(instanceId: InstanceId, webRtcConfig: WebRtcConfig): Single<ConnectionInformation> =
        delegate.refresh(instanceId, webRtcConfig)
}
