package com.ixvoza.smartlife.wrg.config.model

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService

/**
 * Copies protocol, host and port from webRtcServerDetails unchanged.
 */
fun WebRtcConfig.toEndpoint(): WrgService.Endpoint {
  val endpoint = WrgService.Endpoint(
    webRtcServerDetails.protocol,
    webRtcServerDetails.host,
    webRtcServerDetails.port
  )

  return endpoint
}
