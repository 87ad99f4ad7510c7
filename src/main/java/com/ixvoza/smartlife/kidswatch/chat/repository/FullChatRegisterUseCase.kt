/*
 * Connects chat to the WebRTC gateway using only the first config the repository emits. Local chat
 * state is cleared at subscription, before the gateway connection runs.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.registration.FullRegisterUseCase
import com.ixvoza.smartlife.wrg.state.ChatStateClearer
import io.reactivex.Completable
import javax.inject.Inject

class FullChatRegisterUseCase @Inject constructor(
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val chatWebRtcGateway: ChatWebRtcGateway,
    private val chatStateClearer: ChatStateClearer
) : FullRegisterUseCase {

    /**
     * firstOrError takes one config and then stops listening. If the stream completes without
     * emitting, the Completable fails.
     */
    override fun connect(): Completable {
        return webRtcConfigRepository.getWebRtcConfigUpdates()
            .firstOrError()
            .flatMapCompletable(::connectChatToWebRtcGateway)
    }

    /**
     * checkNotNull throws when chatConfig or its instanceId is null, and flatMapCompletable turns
     * that into an error from connect().
     */
    private fun connectChatToWebRtcGateway(webRtcConfig: WebRtcConfig) = chatWebRtcGateway
        .connectChat(webRtcConfig, checkNotNull(webRtcConfig.chatConfig?.instanceId))
        .doOnSubscribe {
            // Runs on each subscription, so every retry clears state again.
            Logger.d("Chat requires full wrg connection.")
            chatStateClearer.clear()
            Logger.d("Chat state cleared.")
        }

}
