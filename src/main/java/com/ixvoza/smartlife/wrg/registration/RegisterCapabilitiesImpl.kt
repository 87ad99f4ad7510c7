/*
 * Sends one CapabilitySourcePayload, injected at construction, to WrgService for the session in
 * the given ConnectionInformation, tagged with the injected requestType. The WebRtcConfig overload
 * only converts the config with toEndpoint and delegates to the endpoint overload.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.CapabilitySourcePayload
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.config.model.toEndpoint
import com.ixvoza.smartlife.wrg.model.ConnectionInformation

import io.reactivex.Completable

internal class RegisterCapabilitiesImpl(
    private val wrgService: WrgService,
    private val capabilitySourcePayload: CapabilitySourcePayload,
    private val requestType: RequestType
) : RegisterCapabilities {

    override fun registerCapabilities(
        webRtcConfig: WebRtcConfig,
        connectionInformation: ConnectionInformation
    ): Completable =
        registerCapabilities(
            endpoint = webRtcConfig.toEndpoint(),
            connectionInformation = connectionInformation
        )

    /**
     * Every call sends the same payload instance. The Completable is returned straight from
     * WrgService.registerCapabilities, so this class adds no error handling or logging.
     */
    override fun registerCapabilities(
        endpoint: WrgService.Endpoint,
        connectionInformation: ConnectionInformation
    ): Completable =
        wrgService.registerCapabilities(
            endpoint = endpoint,
            sessionId = connectionInformation.sessionId,
            body = capabilitySourcePayload,
            requestType = requestType
        )
}
