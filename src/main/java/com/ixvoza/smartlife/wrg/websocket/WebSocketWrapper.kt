/*
 * Wraps an OkHttp web socket in RxJava: `connect` builds a Flowable of connection states from a
 * listener, retries some network failures, and pushes each state into a subject that starts as
 * CLOSED. Incoming text frames other than PONG replies are parsed, acknowledged on the same socket
 * and mapped into notifications on a separate subject. The mutable socket, listener and
 * subscription fields are shared by `connect`, `disconnect`, the Flowable's cleanup and the
 * listener callbacks, and each of these may null them.
 */
package com.ixvoza.smartlife.wrg.websocket

import com.ixvoza.smartlife.common.RetryWithDelaySingle
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.wrg.websocket.model.WebSocketMessage
import com.ixvoza.smartlife.wrg.websocket.model.WebSocketMessageMapper
import com.ixvoza.smartlife.wrg.websocket.network.WebSocketRequestFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.Response
import okhttp3.WebSocketListener

internal class WebSocketWrapper(
    private val webSocketNotificationMapper: WebSocketNotificationMapper,
    private val webSocketMessageMapper: WebSocketMessageMapper,
    private val httpClientFactory: HttpClientFactory,
    private val webSocketRequestFactory: WebSocketRequestFactory,
    private val pingIntervalTask: WebSocketPingIntervalTask,
    private val tag: String
) : WebSocket {

    /**
     * Hot subject, so notifications arriving before anyone subscribes are dropped.
     */
    private val _webSocketMessages: PublishSubject<Notification> = PublishSubject.create()
    override val webSocketMessages: Observable<Notification> = _webSocketMessages.hide()

    /**
     * Starts as CLOSED so late subscribers get the current state; `distinctUntilChanged` hides the
     * repeated CLOSED that the listener, error handler and `disconnect` can each emit.
     */
    private val _webSocketState: BehaviorSubject<WebSocket.State> =
        BehaviorSubject.createDefault(WebSocket.State.CLOSED)
    override val webSocketState: Observable<WebSocket.State> =
        _webSocketState.hide().distinctUntilChanged()

    private var webSocketConnectionDisposable: Disposable? = null
    private var webSocketListener: RxWebSocketListener? = null
    /**
     * Set by `createWebSocket` and nulled by `disconnect`, the Flowable's `doFinally` and the
     * listener's close handling.
     */
    private var webSocket: okhttp3.WebSocket? = null
    private var webSocketUrl: String? = null
    private var sessionId: String? = null
    private var clientId: String? = null

    override fun connect(
        webSocketUrl: String,
        sessionId: String,
        clientId: String
    ) {
        Logger.d("$tag creating and listening to socket url $webSocketUrl")
        // Disposing first runs the old chain's `doFinally`, which closes and nulls the shared
        // `webSocket`; doing it after creating the new socket would close the new one instead.
        webSocketConnectionDisposable?.dispose()
        webSocketConnectionDisposable = null

        // `retryWhen` resubscribes to `rxConnect`, so each retry builds a fresh socket and
        // listener; `doOnComplete` fires only after a server close, because completion does not
        // trigger a retry.
        val subscription = rxConnect(webSocketUrl, sessionId, clientId)
            .doOnComplete {
                // web socket closed gracefully
                Logger.d("$tag connection gracefully disconnected")
            }
            .retryWhen(retryWithDelaySingle())
            .replay(1)
            .refCount()
            .subscribe(
                {
                    Logger.d("$tag state $it")
                    if (it == WebSocket.State.OPEN) {
                        // Ping is started before OPEN is published, using the socket stored by
                        // `createWebSocket` for this attempt.
                        pingIntervalTask.ping(webSocket, tag)
                    }
                    _webSocketState.onNext(it)
                }, {
                    // Reached on an error that is not retried or once retries are used up.
                    _webSocketState.onNext(WebSocket.State.CLOSED)
                    Logger.e(it, "$tag error occurred with web socket connection")
                }
            )

        webSocketConnectionDisposable = subscription
    }

    override fun disconnect() {
        Logger.d("$tag disconnecting $webSocketUrl")
        clearSessionKeepAlive()
        closeWebSocket()
        // Nulling before `dispose` makes the `doFinally` close a no-op, so close code 1000 is sent
        // once.
        webSocket = null
        webSocketConnectionDisposable?.dispose()
        webSocketConnectionDisposable = null
        webSocketListener = null
        _webSocketState.onNext(WebSocket.State.CLOSED)
    }

    private fun clearSessionKeepAlive() {
        Logger.d("Clearing ensure keep alive for $tag")
        pingIntervalTask.stop()
    }

    /**
     * Allows 3 retries at a fixed 10-second delay, filtered by `isRetriableException`;
     * `onRetryingFinished` calls `disconnect`.
     */
    private fun retryWithDelaySingle() =
        RetryWithDelaySingle(
            maxRetries = 3,
            retryDelaySeconds = 10L,
            predicate = ::isRetriableException,
            onRetrying = { retryCount ->
                Logger.d("Retrying $tag reconnection request for: $retryCount")
            },
            onRetryingFinished = { retryCount, throwable ->
                Logger.e(
                    throwable,
                    "After retrying $tag reconnection request for $retryCount attempts it failed"
                )
                disconnect()
            },
            useExponentialBackoff = false
        )

    private fun isRetriableException(throwable: Throwable): Boolean {
        // `SocketTimeoutException` is listed separately because it extends
        // `InterruptedIOException`, not `SocketException`.
        return throwable is SocketException ||
                throwable is SocketTimeoutException ||
                throwable is SSLException ||
                throwable is UnknownHostException
    }

    /**
     * Each subscription opens a new socket; LATEST keeps only the newest state for a slow
     * consumer, and `doFinally` runs on completion, error or disposal.
     */
    private fun rxConnect(
        url: String,
        sessionId: String,
        clientId: String
    ): Flowable<WebSocket.State> = Flowable.create<WebSocket.State>(
        { createWebSocket(url, sessionId, clientId, it) },
        BackpressureStrategy.LATEST
    ).doFinally {
        closeWebSocket()
        webSocket = null
        clearSessionKeepAlive()
    }

    private fun createWebSocket(
        url: String,
        sessionId: String,
        clientId: String,
        emitter: FlowableEmitter<WebSocket.State>
    ) {
        Logger.d("Creating $tag url: $url")
        val request = webSocketRequestFactory.create(url, sessionId, clientId)
        // Both the listener and its emitter are replaced on each attempt, so callbacks only feed
        // the current subscription.
        webSocketListener = RxWebSocketListener(emitter, this)
        webSocket = httpClientFactory
            .createWebSocket(request, CertificatePinningConfiguration.Preloaded.Wrg, webSocketListener!!)
        webSocketUrl = url
        this.sessionId = sessionId
        this.clientId = clientId
        Logger.d("$tag created: $webSocket")
    }

    private fun closeWebSocket() {
        webSocket?.close(WEB_SOCKET_GRACEFUL_CLOSE_CODE, null)
    }

    class RxWebSocketListener(
        private val stateEmitter: FlowableEmitter<WebSocket.State>,
        private val webSocketWrapper: WebSocketWrapper
    ) : WebSocketListener() {

        /**
         * Emits CLOSED and then completes, so a server-side close ends the chain without a retry.
         */
        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            Logger.d("${webSocketWrapper.tag} closed no Throwable code $code reason $reason")
            onClosed()
            stateEmitter.onNext(WebSocket.State.CLOSED)
            stateEmitter.onComplete()
        }

        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            Logger.d("${webSocketWrapper.tag} onFailure with response code: ${response?.code} and body: ${response?.body}")
            // `tryOnError` does not deliver the error if the emitter is already disposed, as
            // happens after `disconnect`.
            stateEmitter.tryOnError(t)
        }

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Logger.d("${webSocketWrapper.tag} onMessage: $text")
            // PONG replies are answered pings and are neither acknowledged nor published.
            if (text.startsWith(PING_REPLY_PREFIX)) {
                return
            }
            // Parse failures are only logged, so one bad frame does not end the connection.
            try {
                val parsedWebSocketMessage = webSocketWrapper.webSocketMessageMapper.map(text)
                webSocketWrapper.acknowledgeMessage(webSocket, parsedWebSocketMessage)
                webSocketWrapper.webSocketNotificationMapper.map(parsedWebSocketMessage)
                    ?.let { webSocketWrapper._webSocketMessages.onNext(it) }
            } catch (e: Exception) {
                Logger.e(e, "${webSocketWrapper.tag} parsing error")
            }
        }

        override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            Logger.d("${webSocketWrapper.tag} opened")
            stateEmitter.onNext(WebSocket.State.OPEN)
        }

        /**
         * Cancels and drops the socket so the later `doFinally` close finds null and does nothing.
         */
        private fun onClosed() {
            webSocketWrapper.clearSessionKeepAlive()
            webSocketWrapper.webSocket?.cancel()
            webSocketWrapper.webSocket = null
        }
    }

    private fun acknowledgeMessage(webSocket: okhttp3.WebSocket, parsedWebSocketMessage: WebSocketMessage) {
        val ackMessage = webSocketMessageMapper.map(parsedWebSocketMessage)
        Logger.d("$tag web socket sending acknowledgement: $ackMessage")
        // Sends on the socket that delivered the message, not on the shared field, which may
        // already be null.
        webSocket.send(ackMessage)
    }
}
