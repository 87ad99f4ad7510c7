package com.ixvoza.smartlife.kidswatch.di

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class MockWebSocket : WebSocket {
    /**
     * The URL, session and client IDs are ignored; calling this only emits OPEN.
     */
    override fun connect(webSocketUrl: String, sessionId: String, clientId: String) {
        webSocketStateEmitter.onNext(WebSocket.State.OPEN)
    }

    override fun disconnect() {
        webSocketStateEmitter.onNext(WebSocket.State.CLOSED)
    }

    /**
     * never() emits nothing and never completes, so subscribers wait indefinitely.
     */
    override val webSocketMessages: Observable<Notification> = Observable.never()

    /**
     * BehaviorSubject replays the latest state to each new subscriber, starting with CLOSED before
     * any connect call.
     */
    private val webSocketStateEmitter: BehaviorSubject<WebSocket.State> =
        BehaviorSubject.createDefault(WebSocket.State.CLOSED)
    /**
     * hide() exposes the subject only as an Observable, so callers cannot push states into it.
     */
    override val webSocketState: Observable<WebSocket.State> = webSocketStateEmitter.hide()
}
