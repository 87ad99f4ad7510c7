/*
 * Sends create, update and delete requests for VoIP calling sessions to the WebRTC backend,
 * building each request through BaseService with the VOIP request type and one shared options
 * value. Each endpoint data class is spread by field into the matching API call. Create returns
 * the session DTO through unwrap. Update and delete map the raw HTTP response to
 * SessionStatusResponse, and delete also turns an InvalidResponseException with code 500 into
 * Success.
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
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ReceiverSessionStatusPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.VvoipSessionInformationPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response.VvoipSessionInformationDTO
import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The base service targets networkConfiguration.webRtcUrl with the preloaded Wrg certificate
 * pinning configuration.
 */
class VoIPService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<IVoipServiceDefinition>(
    IVoipServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.webRtcUrl,
        CertificatePinningConfiguration.Preloaded.Wrg
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    data class CreateSessionEndpoint(
        val protocol: String,
        val host: String,
        val port: Int,
        val sessionId: String
    )

    data class DeleteSessionEndPoint(
        val protocol: String,
        val host: String,
        val port: Int,
        val sessionId: String,
        val callId: String
    )

    data class UpdateSessionEndpoint(
        val protocol: String,
        val host: String,
        val port: Int,
        val sessionId: String,
        val callId: String
    )

    /**
     * All three calls pass this value, which sets hpkpCertificatePinning to false.
     */
    private val options = Options(hpkpCertificatePinning = false)

    fun createVoIPSession(createSessionEndpoint: CreateSessionEndpoint, vvoipSessionInformationPayload: VvoipSessionInformationPayload): Single<VvoipSessionInformationDTO> {
        return buildResponse(RequestType.VOIP, options) { headers ->
            with(createSessionEndpoint) { api.createSession(headers, protocol, host, port, sessionId, vvoipSessionInformationPayload) }
        }.unwrap()
    }

    fun deleteVoipSession(deleteSessionEndPoint: DeleteSessionEndPoint): Single<SessionStatusResponse> {
        return buildResponse(RequestType.VOIP, options) { headers ->
            with(deleteSessionEndPoint) { api.deleteSession(headers, protocol, host, port, sessionId, callId) }
        }.toSessionStatusResponse().onErrorResumeNext { throwable ->
            // The backend answers 500 when the session is already gone, which counts as a successful delete
            if (throwable is InvalidResponseException && throwable.code == HTTP_500_SESSION_ALREADY_DELETED) {
                Single.just(SessionStatusResponse.Success)
            } else {
                // Any other failure propagates unchanged, including an InvalidResponseException
                // with a code other than 500.
                Single.error(throwable)
            }
        }
    }

    fun updateVoipReceiverSessionStatus(updateSessionEndpoint: UpdateSessionEndpoint, receiverSessionStatusPayload: ReceiverSessionStatusPayload): Single<SessionStatusResponse> {
        return buildResponse(RequestType.VOIP, options) { headers ->
            with(updateSessionEndpoint) { api.updateSessionStatus(headers, protocol, host, port, sessionId, callId, receiverSessionStatusPayload) }
        }.toSessionStatusResponse()
    }

    /**
     * Only responses that arrive as values pass through this map, while thrown errors bypass it.
     * If a 500 arrives here as a plain Response rather than an exception, it becomes Error("500")
     * and is not recovered by the delete fallback.
     */
    private fun Single<Response<ResponseBody>>.toSessionStatusResponse(): Single<SessionStatusResponse> {
        return map {
            // Retrofit counts codes 200 to 299 as successful, so 204 yields Success and 404 yields
            // Error("404").
            when (it.isSuccessful) {
                true -> SessionStatusResponse.Success
                false -> SessionStatusResponse.Error(it.code().toString())
            }
        }
    }

    /**
     * A closed result type lets callers handle success and failure with an exhaustive when.
     */
    sealed class SessionStatusResponse {
        object Success : SessionStatusResponse()
        data class Error(val responseCode: String = "") : SessionStatusResponse()
    }

    companion object {
        /**
         * Compared against InvalidResponseException.code in deleteVoipSession and nowhere else.
         */
        private const val HTTP_500_SESSION_ALREADY_DELETED = 500
    }
}
