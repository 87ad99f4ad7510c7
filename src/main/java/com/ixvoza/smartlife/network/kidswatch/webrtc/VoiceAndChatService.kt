/*
 * Sends voice-and-chat requests to the server at the configured webRtcUrl, using
 * trust-on-first-use certificate pinning that BaseService sets up. Each public call passes
 * RequestType.VOICE_AND_CHAT and the shared options to buildResponse or buildResponseSuspend. The
 * lambda gets a mutable header map `it` and calls the Retrofit definition. Token creation unwraps
 * its response. Reading and updating the device config keep the raw Response so that the ETag
 * header can be paired with the body.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.CreateAccessTokenPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.WebRtcDeviceConfigPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.AccessTokensDto
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.WebRtcConfigDto
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class VoiceAndChatService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<IVoiceAndChatServiceDefinition>(
    IVoiceAndChatServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.webRtcUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    /**
     * One instance is reused for all four requests, so any change here affects every call.
     */
    private val options = Options(true)

    /**
     * Holds the decoded config together with the ETag value the server returned with it.
     */
    data class WebRtcConfigDtoWithHeaderEtag(
        val webRtcConfigDto: WebRtcConfigDto,
        val etag: String
    )

    // Both the body and the ETag header are required; a missing one fails the call.
    private fun toDtoWithHeader(response: Response<WebRtcConfigDto>): WebRtcConfigDtoWithHeaderEtag =
        WebRtcConfigDtoWithHeaderEtag(
            webRtcConfigDto = checkNotNull(response.body()),
            etag = checkNotNull(response.headers()["ETag"])
        )

    /**
     * Lets the suspend chain end with a call on the response. A null body or missing ETag throws
     * IllegalStateException straight to the coroutine caller.
     */
    private fun Response<WebRtcConfigDto>.toDtoWithHeaderSuspend(): WebRtcConfigDtoWithHeaderEtag =
        toDtoWithHeader(this)

    /**
     * Uses unwrap rather than map, so the response headers are not kept for tokens.
     */
    fun createWebRtcAccessToken(payload: CreateAccessTokenPayload): Single<AccessTokensDto> =
        buildResponse(RequestType.VOICE_AND_CHAT, options) {
           api.createWebRtcAccessToken(it, payload)
        }.unwrap()

    /**
     * If toDtoWithHeader throws inside map, RxJava delivers that IllegalStateException as onError
     * instead of a value.
     */
    fun getWebRtcDeviceConfig(): Single<WebRtcConfigDtoWithHeaderEtag> =
        buildResponse(RequestType.VOICE_AND_CHAT, options) {
            api.getWebRtcDeviceConfig(it)
        }.map(::toDtoWithHeader)

    suspend fun getWebRtcDeviceConfigSuspend(): WebRtcConfigDtoWithHeaderEtag =
        buildResponseSuspend(RequestType.VOICE_AND_CHAT, options) {
            api.getWebRtcDeviceConfigSuspend(it)
        }.toDtoWithHeaderSuspend()

    fun updateWebRtcDeviceConfig(payload: WebRtcDeviceConfigPayload): Single<WebRtcConfigDtoWithHeaderEtag> =
        buildResponse(RequestType.VOICE_AND_CHAT, options) {
            // Set before the API call so the body is sent as a JSON merge patch, where fields
            // absent from the payload stay unchanged on the server.
            it["Content-Type"] = "application/merge-patch+json"
            api.updateWebRtcDeviceConfig(it, payload)
        }.map(::toDtoWithHeader)
}
