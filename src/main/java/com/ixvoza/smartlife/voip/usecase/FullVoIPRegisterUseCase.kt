/*
 * Connects VoIP to the WebRTC gateway in full. It takes the first emitted WebRTC config and
 * connects the gateway with that config and the voice config's instance id. Stored VoIP state is
 * cleared when the connection is subscribed.
 */
package com.ixvoza.smartlife.voip.usecase

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway
import com.ixvoza.smartlife.voip.preference.VoIPStateClearer
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.registration.FullRegisterUseCase

import io.reactivex.Completable

import javax.inject.Inject

class FullVoIPRegisterUseCase @Inject constructor(
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val voIPWebRtcGateway: VoIPWebRtcGateway,
    private val voIPStateClearer: VoIPStateClearer
) : FullRegisterUseCase {

    /**
     * firstOrError makes the Completable fail if the config updates end without emitting.
     */
    override fun connect(): Completable =
        webRtcConfigRepository.getWebRtcConfigUpdates()
            .firstOrError()
            .flatMapCompletable { webRtcConfig ->
                connectVoIPToWebRtcGateway(webRtcConfig)
            }

    private fun connectVoIPToWebRtcGateway(webRtcConfig: WebRtcConfig): Completable =
        voIPWebRtcGateway.connect(webRtcConfig, checkNotNull(webRtcConfig.voiceConfig?.instanceId))
            .doOnSubscribe {
                Logger.d("VoIP requires full wrg connection.")
                voIPStateClearer.clear()
                Logger.d("VoIP state cleared.")
            }
}
