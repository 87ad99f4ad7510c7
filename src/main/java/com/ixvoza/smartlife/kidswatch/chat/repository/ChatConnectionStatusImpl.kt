/*
 * Combines four internal true/false flags and the chat socket's state into one shared connection
 * status stream. Callers change the flags through the returned subjects and the foreground-check
 * methods, and each change flows through chatAvailabilityMapper into chatStatus. Failure statuses
 * wait half a second before emitting, so a newer status that arrives within that window replaces
 * them. The latest status is replayed to late subscribers.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatConnectionStatusImpl @Inject constructor(
    chatAvailabilityMapper: ChatAvailabilityMapper,
    @com.ixvoza.smartlife.wrg.di.Chat private val chatWebSocketWrapper: WebSocket,
) : ChatConnectionStatus {

    /**
     * Each flag starts as false, so a new subscriber gets a current value at once instead of
     * waiting for the first change.
     */
    private val connectingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val webSocketMessageProcessingValve: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    private val fatalErrorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val foregroundCheckRunningSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override val chatStatus: Observable<ConnectionStatus> = chatAvailabilityMapper.map(
        connectingSubject.hide(),
        webSocketMessageProcessingValve.hide(),
        chatWebSocketWrapper.webSocketState,
        foregroundCheckRunningSubject.hide(),
        fatalErrorSubject.hide()
    ).debounce {
        // Failure states are held back briefly; other states pass through at once
        when (it) {
            // For example, if ERROR arrives and a non-failure status follows 200 ms later, ERROR
            // is dropped and only the later status emits.
            ConnectionStatus.ERROR,
            ConnectionStatus.NOT_AVAILABLE,
            ConnectionStatus.FATAL_ERROR -> Observable.just(it).delay(500, TimeUnit.MILLISECONDS)
            else -> Observable.empty()
        }
    }.doOnNext {
        // Because share() comes after this step, the log line runs once per status, however many
        // subscribers attach.
        Logger.d("Emitting new state: $it")
    }.share().replay(1).autoConnect()


    override fun foregroundCheck() {
        foregroundCheckRunningSubject.onNext(true)
    }

    override fun foregroundCheckComplete() {
        foregroundCheckRunningSubject.onNext(false)
    }

    override fun isChatConnectingSubject(): BehaviorSubject<Boolean> {
        return connectingSubject
    }

    /**
     * The default value makes this non-null unless the subject is terminated.
     */
    override fun isForegroundCheckRunning(): Boolean? {
        return foregroundCheckRunningSubject.value
    }

    override fun isChatFatalErrorSubject(): BehaviorSubject<Boolean> {
        return fatalErrorSubject
    }

    override fun isChatWebSocketMessageProcessingValve(): BehaviorSubject<Boolean> {
        return webSocketMessageProcessingValve
    }
}
