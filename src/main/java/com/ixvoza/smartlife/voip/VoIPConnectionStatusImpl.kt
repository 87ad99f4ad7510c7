/*
 * Keeps the app-wide VoIP connection state. Three flags held in BehaviorSubjects are combined with
 * the WebSocket state through VoIPConnectionAvailabilityMapper to build connectionStatus. Callers
 * set the connecting and fatal-error flags through the exposed subjects. They set the foreground
 * flag through foregroundCheck and then foregroundCheckComplete. The resulting stream holds back
 * error-like states briefly and replays the latest status to new subscribers.
 */
package com.ixvoza.smartlife.voip

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoIPConnectionStatusImpl @Inject constructor(
    voIPConnectionAvailabilityMapper: VoIPConnectionAvailabilityMapper,
    @VoIP private val webSocket: WebSocket,
) : VoIPConnectionStatus {

    /**
     * Starting each flag at false means the combined status can be calculated as soon as the
     * WebSocket state emits.
     */
    private val isForegroundCheckRunningSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val isVoIPConnectingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val isVoIPFatalErrorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override val connectionStatus: Observable<ConnectionStatus> = voIPConnectionAvailabilityMapper.map(
        isConnectingSource = isVoIPConnectingSubject().hide(),
        webSocketState = webSocket.webSocketState,
        isForegroundLogicTriggeredSource = isForegroundCheckRunningSubject.hide(),
        isFatalErrorSource = isVoIPFatalErrorSubject().hide()
    )
        .debounce { // ERROR, NOT_AVAILABLE and FATAL_ERROR are emitted only if they stay unchanged for 500 ms, other states pass at once
            // Example: NOT_AVAILABLE arrives and AVAILABLE follows 200 ms later. The pending
            // NOT_AVAILABLE is dropped, and AVAILABLE goes out at once because its empty selector
            // completes immediately.
            if (it == ConnectionStatus.ERROR || it == ConnectionStatus.NOT_AVAILABLE || it == ConnectionStatus.FATAL_ERROR) {
                Observable.just(it).delay(TIME_OF_STABLE_ERROR_OR_NOT_AVAILABLE_FLOW_MS, TimeUnit.MILLISECONDS)
            } else {
                Observable.empty()
            }
        }
        .doOnNext { Logger.d("Emitting new state: $it") }
        .share()
        .replay(1)
        .autoConnect()

    override fun isVoIPConnectingSubject(): BehaviorSubject<Boolean> = isVoIPConnectingSubject

    override fun isVoIPFatalErrorSubject(): BehaviorSubject<Boolean> = isVoIPFatalErrorSubject

    /**
     * Because the subject starts at false, this returns a value unless the subject has been
     * terminated.
     */
    override fun isForegroundCheckRunning(): Boolean? = isForegroundCheckRunningSubject.value

    override fun foregroundCheck() {
        isForegroundCheckRunningSubject.onNext(true)
    }

    override fun foregroundCheckComplete() {
        isForegroundCheckRunningSubject.onNext(false)
    }

    companion object {

        /**
         * How long ERROR, NOT_AVAILABLE or FATAL_ERROR must stay unchanged before it is emitted by [connectionStatus].
         */
        private const val TIME_OF_STABLE_ERROR_OR_NOT_AVAILABLE_FLOW_MS = 500L
    }
}
