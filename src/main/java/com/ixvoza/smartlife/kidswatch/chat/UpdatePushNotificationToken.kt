/*
 * Decides whether the WebRTC config should receive new push notification details, and saves them
 * only when they change. The check requires the user to have active kids watches and the config to
 * grant chat or call permission. The permission check runs only when watches are present. When the
 * check passes, a copy carrying the new installation id and token is compared with the current
 * config and written through the repository only if it differs. The returned Single emits true
 * whenever the check passed, even without a write, and false otherwise.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UpdatePushNotificationToken @Inject constructor(
    private val doesUserHaveKidsWatches: DoesUserHaveActiveKidsWatches,

    private val webRtcConfigRepository: WebRtcConfigRepository
) {

    /**
     * The channel id is passed on as the push notification token.
     */
    operator fun invoke(
        channelId: String,
        installationId: String,
        webRtcConfig: WebRtcConfig
    ) = webRtcConfig
        .updatePushNotificationDetailsIfNeeded(installationId, channelId)

    private fun WebRtcConfig.updatePushNotificationDetailsIfNeeded(
        installationId: String,
        token: String
    ) = shouldUpdatePushNotificationDetails()
        .filter { it }
        .flatMapSingleElement { updatePushNotificationDetails(installationId, token).toSingleDefault(true) }
        .toSingle(false)

    private fun WebRtcConfig.shouldUpdatePushNotificationDetails() = doesUserHaveKidsWatches()
        .doOnSubscribe { Logger.d("Checking whether push notification details should be updated") }
        .filter { it }
        .flatMapSingleElement { doesUserHavePermissionToChatOrCall(this) }
        .filter { it }
        .toSingle(false)
        .doOnSuccess { Logger.d("Should update push notification details if required? $it") }

    private fun doesUserHavePermissionToChatOrCall(webRtcConfig: WebRtcConfig) = Single.just(
        webRtcConfig.hasPermissionToChat || webRtcConfig.hasPermissionToCall
    )

    private fun WebRtcConfig.updatePushNotificationDetails(installationId: String, token: String) =
        Single.just(this)
            .doOnSubscribe { Logger.d("Updating push notification token details") }
            .flatMapCompletable { config ->
                val pushNotificationConfig =
                    WebRtcConfig.PushNotificationConfig(installationId, token)

                val updatedConfig = config.copy(pushNotificationConfig = pushNotificationConfig)
                // copy keeps all other fields, so this equals false only when installation id and
                // token already match.
                val isPushNotificationUpdateRequired = config != updatedConfig

                Logger.d("Is push notification details update required? $isPushNotificationUpdateRequired")

                if (isPushNotificationUpdateRequired) {
                    // The value from setWebRtcConfig is discarded; an error from it fails the
                    // whole Single.
                    webRtcConfigRepository.setWebRtcConfig(updatedConfig)
                        .toCompletable()
                } else Completable.complete()
            }
}
