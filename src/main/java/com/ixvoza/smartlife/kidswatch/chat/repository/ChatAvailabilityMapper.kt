/*
 * Merges five streams into one chat connection status. The observable map drops repeated values
 * from each source, logs each change and reduces the socket state to open or not. It then hands
 * every latest combination to the boolean map, which picks a status by priority. combineLatest
 * emits nothing until every source has emitted at least once.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import io.reactivex.Observable
import javax.inject.Inject

class ChatAvailabilityMapper @Inject constructor() {

    fun map(
        isConnectingSource: Observable<Boolean>,
        isValveOpenSource: Observable<Boolean>,
        webSocketState: Observable<WebSocket.State>,
        isForegroundLogicTriggeredSource: Observable<Boolean>,
        isFatalErrorSource: Observable<Boolean>
    ): Observable<ConnectionStatus> =
        Observable.combineLatest(
            isConnectingSource
                .distinctUntilChanged()
                .doOnNext { Logger.d("isChatAvailable connecting change: $it") },
            isValveOpenSource
                .distinctUntilChanged()
                .doOnNext { Logger.d("isChatAvailable valve change: $it") },
            webSocketState
                .distinctUntilChanged()
                .doOnNext { Logger.d("isChatAvailable connected change: $it") }
                .map { it == WebSocket.State.OPEN },
            isForegroundLogicTriggeredSource
                .distinctUntilChanged()
                .doOnNext { Logger.d("isForegroundCheckRunning change: $it") },
            isFatalErrorSource
                .distinctUntilChanged()
                .doOnNext { Logger.d("isChatFatalError change: $it") },
            ::map
        )

    fun map(
        isConnecting: Boolean,
        isValveOpen: Boolean,
        isWebSocketConnected: Boolean,
        isForegroundLogicTriggered: Boolean,
        isFatalError: Boolean
    ): ConnectionStatus {
        // Order matters: a fatal error wins over everything, then connecting. AVAILABLE needs both
        // the valve and the socket open. With both closed, a running foreground check gives
        // CHECKING, otherwise NOT_AVAILABLE. Mixed cases fall through to ERROR, for example a
        // valve that is open while the socket is closed.
        val newStatus = when {
            isFatalError -> ConnectionStatus.FATAL_ERROR
            isConnecting -> ConnectionStatus.CONNECTING
            !isConnecting && isValveOpen && isWebSocketConnected -> ConnectionStatus.AVAILABLE
            !isConnecting && !isValveOpen && !isWebSocketConnected && isForegroundLogicTriggered -> ConnectionStatus.CHECKING
            !isConnecting && !isValveOpen && !isWebSocketConnected && !isForegroundLogicTriggered -> ConnectionStatus.NOT_AVAILABLE
            else -> ConnectionStatus.ERROR
        }
        Logger.d("Calculated new state ($newStatus) from isConnecting: $isConnecting, isValveOpen: $isValveOpen, isWebSocketConnected: $isWebSocketConnected, isForegroundLogicTriggered: $isForegroundLogicTriggered")
        return newStatus
    }
}
