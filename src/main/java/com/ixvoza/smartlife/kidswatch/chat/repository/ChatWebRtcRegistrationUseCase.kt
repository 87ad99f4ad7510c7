/*
 * Wraps the chat registration call so that subscribing marks registration as started in the
 * repository and termination marks it ended. A foreground-launch trigger also brackets the run
 * with the connection status foreground check calls.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.ChatWrgRegistrationUseCase

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatWebRtcRegistrationUseCase @Inject constructor(
    private val chatWrgRegistrationUseCase: ChatWrgRegistrationUseCase,
    private val chatConnectionStatus: ChatConnectionStatus,
    private val wrgRegistrationRepository: ChatWrgRegistrationRepository
) {
    /**
     * Nothing runs until subscription, and each subscriber triggers its own started/ended pair.
     */
    operator fun invoke(isTriggeredByForegroundLaunch: Boolean = false): Completable {
        return chatWrgRegistrationUseCase.invoke()
            .doOnSubscribe {
                Logger.d("Chat Attempting to reconnect to WebRtc")
                if (isTriggeredByForegroundLaunch) chatConnectionStatus.foregroundCheck()
                wrgRegistrationRepository.registrationStarted()
            }
            .doFinally {
                if (isTriggeredByForegroundLaunch) chatConnectionStatus.foregroundCheckComplete()
                wrgRegistrationRepository.registrationEnded()
            }
    }
}
