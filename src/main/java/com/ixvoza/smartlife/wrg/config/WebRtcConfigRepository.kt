/*
 * Keeps a locally stored WebRtcConfig in step with the voice-and-chat service: each fetch or
 * update maps the server response through the mapper and replaces the stored value. Readers
 * observe the storage rather than the network, so results of fetches and updates reach subscribers
 * through one stream. Rx and coroutine variants exist side by side, and their storage writes run
 * on the io dispatcher.
 */
package com.ixvoza.smartlife.wrg.config

import com.ixvoza.smartlife.cache.shared.SPreferenceSingleValueStorage
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoiceAndChatService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.WebRtcDeviceConfigPayload
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Inject

class WebRtcConfigRepository @Inject constructor(
    private val voiceAndChatService: VoiceAndChatService,
    internal val storage: SPreferenceSingleValueStorage<WebRtcConfig>,
    private val mapper: WebRtcConfigMapper,
    private val dispatcherProvider: DispatcherProvider
) {

    @Deprecated(message = "Use 'fetchWebRtcConfigSuspend' instead")
    fun fetchWebRtcConfig(): Completable {
        // If the service or the mapper fails, the Completable errors before the storage write, so
        // the previously stored config stays unchanged.
        return voiceAndChatService.getWebRtcDeviceConfig()
            .map(mapper::toDomainModel)
            .flatMapCompletable { mappedWebRtcConfig ->
                rxCompletable(dispatcherProvider.io()) {
                    storage.replace(mappedWebRtcConfig)
                }
            }
    }

    suspend fun fetchWebRtcConfigSuspend(): Result<Unit> {
        return withContext(dispatcherProvider.io()) {
            // Any Throwable from the request, the mapping or the write becomes Error, and nothing
            // is rethrown, so callers must inspect the returned Result.
            runCatching {
                voiceAndChatService.getWebRtcDeviceConfigSuspend()
                    .let(mapper::toDomainModel)
                    .let { storage.replace(it) }
            }.fold(
                onSuccess = { Success(Unit) },
                onFailure = { Error(it) }
            )
        }
    }

    /**
     * The service is not called here; values come only from what earlier fetch or set calls
     * stored.
     */
    fun getWebRtcConfigUpdates(): Observable<WebRtcConfig> = storage.get().onlyData().asObservable()

    @FlowPreview
    fun getWebRtcConfigUpdatesFlow(): Flow<WebRtcConfig> = storage.get().onlyData()

    fun setWebRtcConfig(webRtcConfig: WebRtcConfig): Single<WebRtcConfig> {
        // A null push config, installation id or token throws inside the Rx chain and becomes
        // onError, so no update request is sent.
        return Single.just(webRtcConfig)
            .map { checkNotNull(it.pushNotificationConfig) }
            .flatMap { pushNotificationConfig ->
                voiceAndChatService.updateWebRtcDeviceConfig(
                    WebRtcDeviceConfigPayload(
                        WebRtcDeviceConfigPayload.PrimaryMobileAppInfo(
                            id = requireNotNull(pushNotificationConfig.installationId),
                            notificationTokens = listOf(
                                WebRtcDeviceConfigPayload.PrimaryMobileAppInfo.NotificationToken(
                                    value = requireNotNull(pushNotificationConfig.token)
                                )
                            )
                        )
                    )
                )
            }
            .map(mapper::toDomainModel)
            .flatMap { mappedWebRtcConfig ->
                rxCompletable(dispatcherProvider.io()) {
                    // toSingleDefault emits the server-mapped config only after the write
                    // finishes, so subscribers get exactly what was stored.
                    storage.replace(mappedWebRtcConfig)
                }.toSingleDefault(mappedWebRtcConfig)
            }
    }
}
