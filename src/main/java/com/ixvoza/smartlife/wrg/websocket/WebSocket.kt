/*
 * Web socket contract: connect with a URL, session id and client id, disconnect, and observe the
 * open or closed state and incoming Notification messages.
 */
package com.ixvoza.smartlife.wrg.websocket

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification

import io.reactivex.Observable

interface WebSocket {
    fun connect(webSocketUrl: String, sessionId: String, clientId: String)
    fun disconnect()
    val webSocketState: Observable<State>
    val webSocketMessages: Observable<Notification>

    enum class State {
        OPEN, CLOSED
    }
}
