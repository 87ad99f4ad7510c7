package com.ixvoza.smartlife.wrg.websocket.network

import javax.inject.Inject
import okhttp3.Request

/**
 * Builds the upgrade request for the WebRTC gateway's notification channel socket. The gateway
 * ties the socket to the client's registration through the session and client ids it issued.
 */
class WebSocketRequestFactory @Inject constructor() {

    /**
     * The request for the channel at [url] (a ws:// or wss:// channel URL from the gateway),
     * carrying [sessionId] and [clientId] as headers. Throws IllegalArgumentException for a URL
     * that is not a valid HTTP or WebSocket URL.
     */
    fun create(url: String, sessionId: String, clientId: String): Request =
        Request.Builder()
            .url(url)
            .header(HEADER_SESSION_ID, sessionId)
            .header(HEADER_CLIENT_ID, clientId)
            .build()

    companion object {
        const val HEADER_SESSION_ID = "X-Session-ID"
        const val HEADER_CLIENT_ID = "X-Client-ID"
    }
}
