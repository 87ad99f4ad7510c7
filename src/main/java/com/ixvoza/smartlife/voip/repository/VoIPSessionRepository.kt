/*
 * Builds and sends VoIP session requests to a WebRTC gateway: it creates an outgoing call session,
 * deletes it, and moves a receiver's session through the InProgress, Ringing and Connected
 * statuses. Each public operation first reads the first WebRtcConfig emitted by the config
 * repository. It turns that config into a service endpoint, using the session id from the details
 * provider or the call id, then calls VoIPService and routes failures through retryOnError to the
 * error delegate. Gateway answers become analytics events, with the response code added when the
 * answer is an Error.
 */
package com.ixvoza.smartlife.voip.repository

import androidx.annotation.VisibleForTesting
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoIPService
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoIPService.SessionStatusResponse
import com.ixvoza.smartlife.network.kidswatch.webrtc.VoIPService.SessionStatusResponse.Error
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.ReceiverSessionStatusPayload
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.VvoipSessionInformationPayload
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.Sdp
import com.ixvoza.smartlife.voip.analytics.SdpCnameMapper
import com.ixvoza.smartlife.voip.analytics.VoIPEvents
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.voip.registration.VoIPWrgErrorDelegate
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.extension.retryOnError
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider

import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

/**
 * Fields exposed with VisibleForTesting as internal getters let tests reach the error delegate,
 * analytics sink and cname mapper directly.
 */
class VoIPSessionRepository @Inject constructor(
    private var voIPService: VoIPService,
    @get:VisibleForTesting internal val wrgErrorDelegate: VoIPWrgErrorDelegate,
    @param:VoIP private val webRtcVoIPDetailsProvider: WebRtcSessionDetailsProvider,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val receiverSessionStatusPayloadFactory: ReceiverSessionStatusPayloadFactory,
    private val updateSessionEndpointFactory: UpdateSessionEndpointFactory,
    @get:VisibleForTesting internal val smartAppAnalytics: SmartAppAnalytics,
    @get:VisibleForTesting internal val cnameMapper: SdpCnameMapper
) {

    /**
     * The caller URI comes from config and the target URI from the VoIP id mapped to the given
     * device. Each payload gets a fresh random UUID.
     */
    private fun createSessionInformationPayLoad(
        webRtcConfig: WebRtcConfig,
        sdp: String,
        deviceUId: String
    ) : VvoipSessionInformationPayload {

        // checkNotNull throws IllegalStateException when config has no tel URI. Because this runs
        // inside map, the returned Single fails instead of the caller crashing.
        val appTelUri = checkNotNull(webRtcConfig.appTelUri.telUriWithTelPrefix)
        // singleOrNull yields null both when no entry and when several entries match the device
        // id. Either case falls back to an empty id, so the target becomes just "tel:+".
        val targetVoipId = webRtcConfig.voiceConfig?.deviceAndVoIPIds?.singleOrNull { it.deviceId.id == deviceUId }?.voipId?.id ?: ""
        val targetTelUri = "tel:+$targetVoipId"
        val gdi = UUID.randomUUID().toString()
        return VvoipSessionInformationPayload(
            VvoipSessionInformationPayload.VvoipSessionInformation(
                appTelUri,
                targetTelUri,
                sdp,
                gdi
            )
        )
    }

    /**
     * Only the first emitted config is used, read afresh on each subscription. If the config
     * stream completes without emitting, the Single fails with NoSuchElementException.
     */
    private fun getWebRtcConfiguration(): Single<WebRtcConfig> {
        return webRtcConfigRepository.getWebRtcConfigUpdates().firstOrError()
    }

    /**
     * Both response kinds end up as a call-ended event; only the Error branch carries the
     * gateway's responseCode.
     */
    @VisibleForTesting
    internal fun sendVoIPCallEnded(
        response: VoIPService.SessionStatusResponse,
        callId: CallId.GatewayCallId
    ) {
        val event = when(response) {
            SessionStatusResponse.Success -> {
                VoIPEvents.voipCallEnded(callId)
            }
            is Error -> {
                VoIPEvents.voipCallEnded(callId, response.responseCode)
            }
        }
        smartAppAnalytics.send(event)
    }

    private fun toCreateSessionEndpoint(
        webRtcConfig: WebRtcConfig,
        sessionId: String
    ): VoIPService.CreateSessionEndpoint {
        return VoIPService.CreateSessionEndpoint(
            webRtcConfig.webRtcServerDetails.protocol,
            webRtcConfig.webRtcServerDetails.host,
            webRtcConfig.webRtcServerDetails.port,
            sessionId
        )
    }

    /**
     * Same server fields as the create endpoint, plus the call id so the gateway knows which call
     * to remove.
     */
    private fun toDeleteSessionEndpoint(
        webRtcConfig: WebRtcConfig,
        sessionId: String,
        callId: String
    ): VoIPService.DeleteSessionEndPoint {
        return VoIPService.DeleteSessionEndPoint(
            webRtcConfig.webRtcServerDetails.protocol,
            webRtcConfig.webRtcServerDetails.host,
            webRtcConfig.webRtcServerDetails.port,
            sessionId,
            callId
        )
    }

    /**
     * remoteSdp may be null and is passed to the payload factory unchanged. An Error response is a
     * success value of the Single, so doOnSuccess records the connecting event with its code.
     * doOnError only sees thrown failures that come out of the retry wrapper.
     */
    private fun updateReceiverSessionStatusToInProgress(
        localSdp: String,
        remoteSdp: String?,
        callId: CallId.GatewayCallId,
        receiverAddress: String
    ): Single<VoIPService.SessionStatusResponse> {
        return updateVoipReceiverSessionStatus(
            callId,
            receiverSessionStatusPayloadFactory.createInProgress(localSdp, remoteSdp, receiverAddress)
        )
            .doOnSuccess {
                when (it) {
                    is Error -> {
                        smartAppAnalytics.send(VoIPEvents.voipCallConnecting(callId, it.responseCode))
                    }
                    SessionStatusResponse.Success -> {
                        smartAppAnalytics.send(VoIPEvents.voipCallConnecting(callId))
                    }
                }

                Logger.d ("Update receiver session status to InProgress success")
            }
            .doOnError {
                Logger.e("Update receiver session status to InProgress error: ${it.localizedMessage}")
            }
    }

    /**
     * Sends only the receiver address in the Ringing payload and records a ringing event, with the
     * code when the gateway answers with an Error.
     */
    internal fun updateReceiverSessionStatusToRinging(
        callId: CallId.GatewayCallId,
        receiverAddress: String
    ): Single<VoIPService.SessionStatusResponse> {
        return updateVoipReceiverSessionStatus(
            callId,
            receiverSessionStatusPayloadFactory.createRinging(receiverAddress)
        )
            .doOnSuccess {
                when (it) {
                    is Error -> {
                        smartAppAnalytics.send(VoIPEvents.voipCallRinging(callId, it.responseCode))
                    }
                    SessionStatusResponse.Success -> {
                        smartAppAnalytics.send(VoIPEvents.voipCallRinging(callId))
                    }
                }

                Logger.d ("Update receiver session status to Ringing success")
            }
            .doOnError {
                Logger.e("Update receiver session status to Ringing error: ${it.localizedMessage}")
            }
    }

    /**
     * Resolves config, builds the update endpoint from the call id, then hands off to the overload
     * below that takes the built endpoint. Kotlin picks between the two overloads by the type of
     * the first argument.
     */
    private fun updateVoipReceiverSessionStatus(
        callId: CallId,
        receiverSessionStatusPayload: ReceiverSessionStatusPayload
    ): Single<VoIPService.SessionStatusResponse> {

        return getWebRtcConfiguration()
            .map { webRtcConfig ->
                updateSessionEndpointFactory.create(callId.id,webRtcConfig)

            }
            .flatMap { updateSessionEndpoint ->
                updateVoipReceiverSessionStatus(updateSessionEndpoint, receiverSessionStatusPayload)
            }


    }

    /**
     * The session id must be present when the config arrives, or the Single fails before any
     * request is sent.
     */
    fun createSessionAndGetCallingId(sdp: Sdp, deviceUId: String): Single<CallId.GatewayCallId> {

        return getWebRtcConfiguration()
            .map { webRtcConfig ->
                val sessionId = checkNotNull(webRtcVoIPDetailsProvider.sessionId)
                val createSessionEndpoint = toCreateSessionEndpoint(webRtcConfig, sessionId)
                val payload = createSessionInformationPayLoad(webRtcConfig, sdp.sdp, deviceUId)
                return@map Pair(createSessionEndpoint, payload)
            }
            .flatMap { pair ->
                val createSessionEndpoint = pair.first
                val payload = pair.second
                voIPService.createVoIPSession(createSessionEndpoint, payload).map {
                    // The gateway call id is the last path segment of resourceURL, so
                    // "x/sessions/abc123" yields "abc123". A URL ending in "/" gives an empty id.
                    CallId.GatewayCallId(it.vvoipSessionInformation.resourceURL.split("/").last())
                }.doOnSuccess {
                    // The invite-sent event is sent only after the call id was parsed. Its cname
                    // is extracted from the same SDP that was sent in the payload.
                    val cname = cnameMapper.map("voipcall_invite_sent", sdp.sdp)
                    smartAppAnalytics.send(VoIPEvents.inviteSent(cname, it))
                }.retryOnError { throwable, data ->
                    wrgErrorDelegate.onError(throwable, data)
                }
            }
    }

    /**
     * The call-ended analytics event fires inside the retried chain, once per successful service
     * response.
     */
    fun deleteSession(callId: CallId.GatewayCallId): Single<VoIPService.SessionStatusResponse> {
        Logger.d("Delete VoIP Session Called")
        return getWebRtcConfiguration()
            .map { webRtcConfig ->
                val sessionId = checkNotNull(webRtcVoIPDetailsProvider.sessionId)
                // If the provider has no session id, checkNotNull above fails the Single and the
                // delete request is never sent.
                return@map toDeleteSessionEndpoint(webRtcConfig, sessionId, callId.id)
            }
            .flatMap { deleteSessionEndPoint ->
                voIPService
                    .deleteVoipSession(deleteSessionEndPoint)
                    .doOnSuccess { response ->
                        sendVoIPCallEnded(response, callId)
                    }.retryOnError { throwable, data ->
                        wrgErrorDelegate.onError(throwable, data)
                    }
            }.doOnSuccess {
                // Logged only after the service answered and the call-ended event was sent.
                Logger.d("VoIP Delete Session completed")
            }
    }

    /**
     * Runs the receiver updates in order: InProgress first, then Ringing unless skipRinging is
     * set. With skipRinging false and InProgress answered with Success, the Ringing response is
     * what the caller receives.
     */
    fun updateReceiverSessionStatus(
        localSdp: String,
        remoteSdp: String?,
        callId: CallId.GatewayCallId,
        receiverAddress: String,
        skipRinging: Boolean = false
    ): Single<VoIPService.SessionStatusResponse> {
        return updateReceiverSessionStatusToInProgress(localSdp, remoteSdp, callId, receiverAddress)
            .flatMap {
                // An Error from InProgress is passed on as the result and Ringing is never sent.
                // The caller must inspect the value, because the Single does not fail.
                when (it) {
                    SessionStatusResponse.Success -> {
                        if (skipRinging) {
                            Logger.d("skipRinging=true, will not update session status to ringing")

                            // only the InProgress status is set for this session
                            Single.just(it)
                        } else {
                            updateReceiverSessionStatusToRinging(callId, receiverAddress)
                        }
                    }

                    is Error -> Single.just(it)
                }
            }

    }

    /**
     * Not part of the combined InProgress/Ringing flow; the caller triggers it on its own once the
     * call is connected.
     */
    fun updateReceiverSessionStatusToConnected(
        callId: CallId.GatewayCallId,
        receiverAddress: String
    ): Single<VoIPService.SessionStatusResponse> {
        return updateVoipReceiverSessionStatus(
            callId,
            receiverSessionStatusPayloadFactory.createConnected(receiverAddress)
        )
            .doOnSuccess {
                when (it) {
                    is Error -> {
                        smartAppAnalytics.send(VoIPEvents.voipCallConnected(callId, it.responseCode))
                    }
                    SessionStatusResponse.Success -> {
                        smartAppAnalytics.send(VoIPEvents.voipCallConnected(callId))
                    }
                }

                Logger.d ("Update receiver session status to Connected success")
            }
            .doOnError {
                Logger.e("Update receiver session status to Connected error: ${it.localizedMessage}")
            }
    }

    /**
     * Every receiver status update passes through here, so all of them share the same retry and
     * error-delegate handling.
     */
    private fun updateVoipReceiverSessionStatus(
        updateSessionEndpoint: VoIPService.UpdateSessionEndpoint,
        receiverSessionStatusPayload: ReceiverSessionStatusPayload
    ): Single<VoIPService.SessionStatusResponse> {
        return voIPService
            .updateVoipReceiverSessionStatus(updateSessionEndpoint, receiverSessionStatusPayload)
            .retryOnError { throwable, data ->
                wrgErrorDelegate.onError(throwable, data)
            }
    }
}
