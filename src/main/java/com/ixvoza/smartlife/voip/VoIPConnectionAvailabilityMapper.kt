/*
 * Derives one ConnectionStatus from four inputs. The Observable overload drops repeated values and
 * logs each source. It also turns the WebSocket state into whether it is OPEN. It then feeds the
 * latest values to the Boolean overload, which picks the status by a fixed priority. Because
 * combineLatest waits for each source, nothing is emitted until all four have emitted at least
 * once.
 */
package com.ixvoza.smartlife.voip

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implements mapping that is used for VoIP connection status calculation.
 */
class VoIPConnectionAvailabilityMapper @Inject constructor() {

    fun map(
        isConnectingSource: Observable<Boolean>,
        webSocketState: Observable<WebSocket.State>,
        isForegroundLogicTriggeredSource: Observable<Boolean>,
        isFatalErrorSource: Observable<Boolean>,
    ): Observable<ConnectionStatus> {
        // Repeats are dropped so that combineLatest only recalculates, and logs, on a real change
        // of an input.
        val isConnecting = isConnectingSource.distinctUntilChanged().doOnNext { Logger.d("isVoIPAvailable connecting change: $it") }
        val isWebSocketConnected = webSocketState
            .distinctUntilChanged()
            .doOnNext { Logger.d("isVoIPAvailable connected change: $it") }
            .map { it == WebSocket.State.OPEN }
        val isForegroundCheckRunning =
            isForegroundLogicTriggeredSource.distinctUntilChanged().doOnNext { Logger.d("isForegroundCheckRunning change: $it") }
        val isFatalError = isFatalErrorSource.distinctUntilChanged().doOnNext { Logger.d("isVoIPFatalError change: $it") }

        return Observable.combineLatest(
            isConnecting,
            isWebSocketConnected,
            isForegroundCheckRunning,
            isFatalError,
            ::map
        )
    }

    fun map(
        isConnecting: Boolean,
        isWebSocketConnected: Boolean,
        isForegroundLogicTriggered: Boolean,
        isFatalError: Boolean,
    ): ConnectionStatus {
        // Branches are tried top to bottom, so a fatal error beats everything else. For example,
        // connecting=true with an open socket gives CONNECTING and not AVAILABLE, because the
        // AVAILABLE branch needs connecting to be false. Likewise, connecting=false with a closed
        // socket and a running foreground check gives CHECKING.
        val state = when {
            isFatalError -> ConnectionStatus.FATAL_ERROR
            !isConnecting && isWebSocketConnected -> ConnectionStatus.AVAILABLE
            isConnecting -> ConnectionStatus.CONNECTING
            !isConnecting && !isWebSocketConnected && isForegroundLogicTriggered -> ConnectionStatus.CHECKING
            !isConnecting && !isWebSocketConnected && !isForegroundLogicTriggered -> ConnectionStatus.NOT_AVAILABLE
            else -> ConnectionStatus.ERROR
        }
        Logger.d("Calculated new state ($state) from isConnecting: $isConnecting, isWebSocketConnected: $isWebSocketConnected")
        return state
    }
}
