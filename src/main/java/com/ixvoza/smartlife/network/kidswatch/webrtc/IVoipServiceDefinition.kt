/*
 * Retrofit calls that create a VVoIP session, post the receiver's status to it and delete it. Each
 * URL is built whole from protocol, host and port path values, so the server is chosen per call
 * instead of by the base URL. Every call is then scoped by sessionId, and the status and delete
 * calls also by callId. Only createSession decodes a typed reply; the other two return the raw
 * ResponseBody.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ReceiverSessionStatusPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.VvoipSessionInformationPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.VvoipSessionInformationDTO
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface IVoipServiceDefinition {
    /**
     * Path values are URL-encoded by Retrofit, so protocol and host must be plain tokens such as
     * "https" and a host name; port is written as its decimal text.
     */
    @DELETE("{protocol}://{host}:{port}/vvoip/vvoip/v1/{sessionId}/sessions/{callId}")
    fun deleteSession(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Path("sessionId") sessionId: String,
        @Path("callId") callId: String
    ): Single<Response<ResponseBody>>

    @POST("{protocol}://{host}:{port}/vvoip/vvoip/v1/{sessionId}/sessions")
    fun createSession(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Path("sessionId") sessionId: String,
        @Body body: VvoipSessionInformationPayload
    ): Single<Response<VvoipSessionInformationDTO>>

    @POST("{protocol}://{host}:{port}/vvoip/vvoip/v1/{sessionId}/sessions/{callId}/status")
    fun updateSessionStatus(
        @HeaderMap headers: Map<String, String>,
        @Path("protocol") protocol: String,
        @Path("host") host: String,
        @Path("port") port: Int,
        @Path("sessionId") sessionId: String,
        @Path("callId") callId: String,
        @Body body: ReceiverSessionStatusPayload
    ): Single<Response<ResponseBody>>

}
