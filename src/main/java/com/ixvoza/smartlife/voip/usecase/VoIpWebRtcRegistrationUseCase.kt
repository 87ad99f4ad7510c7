/*
 * Wraps the WRG registration Completable so that the shared repository shows RegistrationStarted
 * on each subscribe and RegistrationEnded afterwards. For foreground launches, it also brackets
 * the attempt with the connection status foreground check calls.
 */
package com.ixvoza.smartlife.voip.usecase

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.VoIPConnectionStatus
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoIpWebRtcRegistrationUseCase @Inject constructor(
    private val voIpWrgRegistrationUseCase: VoIPWrgRegistrationUseCase,
    private val voIpConnectionStatus: VoIPConnectionStatus,
    private val wrgRegistrationRepository: VoIPWrgRegistrationRepository
) {

    operator fun invoke(isTriggeredByForegroundLaunch: Boolean = false): Completable = voIpWrgRegistrationUseCase()
        .doOnSubscribe {
            Logger.d("VoIP Attempting to reconnect to WebRtc")
            if (isTriggeredByForegroundLaunch) {
                voIpConnectionStatus.foregroundCheck()
            }
            wrgRegistrationRepository.registrationStarted()
        }.doFinally {
            if (isTriggeredByForegroundLaunch) {
                voIpConnectionStatus.foregroundCheckComplete()
            }
            wrgRegistrationRepository.registrationEnded()
        }
}
