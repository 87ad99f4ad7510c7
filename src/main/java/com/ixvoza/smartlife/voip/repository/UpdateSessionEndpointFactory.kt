/*
 * Builds a VoIPService.UpdateSessionEndpoint from the protocol, host and port in a WebRtcConfig,
 * plus the VoIP provider's session id and the given call id.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.network.kidswatch.webrtc.VoIPService
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import javax.inject.Inject

class UpdateSessionEndpointFactory @Inject constructor(
    @VoIP
    private val webRtcVoIPDetailsProvider: WebRtcSessionDetailsProvider
) {

    /**
     * Throws IllegalStateException when the provider has no session id yet, so a session must
     * exist first.
     */
    fun create(callId: String, webRtcConfig: WebRtcConfig): VoIPService.UpdateSessionEndpoint {
        return VoIPService.UpdateSessionEndpoint(
            webRtcConfig.webRtcServerDetails.protocol,
            webRtcConfig.webRtcServerDetails.host,
            webRtcConfig.webRtcServerDetails.port,
            checkNotNull(webRtcVoIPDetailsProvider.sessionId),
            callId
        )
    }
}
