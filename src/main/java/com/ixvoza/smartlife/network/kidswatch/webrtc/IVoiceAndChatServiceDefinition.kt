/*
 * Retrofit declarations for issuing WebRTC access tokens and for reading and changing a device's
 * WebRTC configuration, all at paths taken from Paths and resolved against the Retrofit base URL.
 * Headers are passed per call through a map. Each result is wrapped in Response, so callers read
 * the HTTP status and error body themselves instead of getting an error for non-success codes.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.CreateAccessTokenPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.WebRtcDeviceConfigPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.AccessTokensDto
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.WebRtcConfigDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST

interface IVoiceAndChatServiceDefinition {
    @POST(Paths.WEBRTC_ACCESS_TOKEN)
    fun createWebRtcAccessToken(
        @HeaderMap headers: Map<String, String>,
        @Body payloadCreate: CreateAccessTokenPayload
    ): Single<Response<AccessTokensDto>>

    /**
     * Same GET as getWebRtcDeviceConfigSuspend below, exposed as an RxJava Single.
     */
    @Deprecated("Use 'getWebRtcDeviceConfigSuspend' instead")
    @GET(Paths.WEBRTC_DEVICE_CONFIG)
    fun getWebRtcDeviceConfig(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<WebRtcConfigDto>>

    @GET(Paths.WEBRTC_DEVICE_CONFIG)
    suspend fun getWebRtcDeviceConfigSuspend(
        @HeaderMap headers: Map<String, String>
    ): Response<WebRtcConfigDto>

    /**
     * PATCH on the config path; the reply decodes into the same WebRtcConfigDto as the GET calls.
     */
    @PATCH(Paths.WEBRTC_DEVICE_CONFIG)
    fun updateWebRtcDeviceConfig(
        @HeaderMap headers: Map<String, String>,
        @Body payload: WebRtcDeviceConfigPayload
    ): Single<Response<WebRtcConfigDto>>
}
