/*
 * Turns four connection and registration streams into a stream of reconnect messages for the chat
 * screen. Each emission from the four sources is combined into an InputStates snapshot. Snapshots
 * with fatal or disconnected inputs are dropped, and the rest are reduced to one WrgState.
 * Repeated states are skipped, and the last three states are kept in a sliding window.
 * transformWrgState reads that window and emits reconnect, loading, success or failure, where null
 * means there is nothing to show.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.VoIPConnectionStatus
import com.ixvoza.smartlife.voip.usecase.VoIPWrgRegistrationRepository
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.rx2.asFlow

/**
 * Use case class to reconnect WRG
 */
@ExperimentalCoroutinesApi
class WrgReconnectUseCase @Inject constructor(
    private val chatConnectionStatus: ChatConnectionStatus,
    private val voIPConnectionStatus: VoIPConnectionStatus,
    private val chatWrgRegistrationRepository: ChatWrgRegistrationRepository,
    private val voIPWrgRegistrationRepository: VoIPWrgRegistrationRepository
) {

    /**
     * Class which stores WRG reconnecting states changes
     */
    sealed class WrgReconnectState {
        /**
         * State which indicates the WRG is ready to chat
         */
        object WrgSuccess : WrgReconnectState()

        /**
         * State which indicates the WRG error while reconnecting
         */
        object WrgFailure : WrgReconnectState()

        /**
         * State which indicates the WRG is establishing the connection.
         */
        object WrgLoading : WrgReconnectState()

        /**
         * State which indicates the WRG is reconnecting
         */
        object WrgReconnect : WrgReconnectState()
    }

    /**
     * UNKNOWN only seeds the scan window in invoke, because mapWrgStateFromInputStates never
     * returns it.
     */
    internal enum class WrgState {
        UNKNOWN,
        AVAILABLE,
        ERROR,
        LOADING
    }

    /**
     * One snapshot holds the latest value of each of the four sources passed to combineLatest.
     */
    internal data class InputStates(
        val chatStatus: ConnectionStatus,
        val voIPStatus: ConnectionStatus,
        val chatWebRtcRegistrationState: ChatWrgRegistrationRepository.WebRtcRegistrationState,
        val voIPWebRtcRegistrationState: VoIPWrgRegistrationRepository.WebRtcRegistrationState
    )

    /**
     * This is true only when both registrations are RegistrationStarted, so one side starting
     * alone does not count.
     */
    private fun isRegistrationStarted(inputStates: InputStates): Boolean {
        return inputStates.chatWebRtcRegistrationState == ChatWrgRegistrationRepository.WebRtcRegistrationState.RegistrationStarted
                && inputStates.voIPWebRtcRegistrationState == VoIPWrgRegistrationRepository.WebRtcRegistrationState.RegistrationStarted
    }

    /**
     * Snapshots rejected here never reach the mapping, so the last WrgState stays in the window
     * unchanged.
     */
    internal fun filterInputStates(inputStates: InputStates): Boolean {
        return (inputStates.chatStatus != ConnectionStatus.FATAL_ERROR &&
                inputStates.voIPStatus != ConnectionStatus.FATAL_ERROR &&
                inputStates.chatWebRtcRegistrationState != ChatWrgRegistrationRepository.WebRtcRegistrationState.Disconnected &&
                inputStates.voIPWebRtcRegistrationState != VoIPWrgRegistrationRepository.WebRtcRegistrationState.Disconnected)
    }

    /**
     * The branch order decides ties: a started registration beats AVAILABLE, and LOADING beats
     * ERROR. For example, chat CONNECTING with VoIP ERROR gives LOADING. Any combination that
     * matches no branch gives null, which invoke discards.
     */
    internal fun mapWrgStateFromInputStates(inputStates: InputStates): WrgState? =
        when {
            isRegistrationStarted(inputStates)  -> WrgState.LOADING
            inputStates.chatStatus == ConnectionStatus.AVAILABLE &&
                    inputStates.voIPStatus == ConnectionStatus.AVAILABLE -> WrgState.AVAILABLE
            listOf(ConnectionStatus.CHECKING, ConnectionStatus.CONNECTING)
                .contains(inputStates.chatStatus)
                    || listOf(ConnectionStatus.CHECKING, ConnectionStatus.CONNECTING)
                .contains(inputStates.voIPStatus) -> WrgState.LOADING
            listOf(ConnectionStatus.ERROR, ConnectionStatus.NOT_AVAILABLE)
                .contains(inputStates.chatStatus)
                    || listOf(ConnectionStatus.ERROR, ConnectionStatus.NOT_AVAILABLE)
                .contains(inputStates.voIPStatus) -> WrgState.ERROR
            else -> null
        }

    internal suspend fun transformWrgState(
        flowCollector: FlowCollector<WrgReconnectState?>,
        previousPrevious: WrgState?,
        previous: WrgState?,
        current: WrgState?
    ) {
        Logger.d("WrgReconnect state change: [${previousPrevious}]->[${previous}]->[${current}]")
        when (current) {
            // Loading is shown only on a direct ERROR to LOADING step, not on the first LOADING
            // after UNKNOWN.
            WrgState.LOADING        -> if (previous == WrgState.ERROR) {
                flowCollector.emit(WrgReconnectState.WrgLoading)
            }
            // Checking previousPrevious lets ERROR, LOADING, AVAILABLE still report success, since
            // the step before AVAILABLE is then LOADING.
            WrgState.AVAILABLE      -> if (previous == WrgState.ERROR
                || previousPrevious == WrgState.ERROR
            ) {
                flowCollector.emit(WrgReconnectState.WrgSuccess)
                delay(DELAY_IN_MILLIS)
                // After the delay, null clears the success message.
                flowCollector.emit(null)
            }
            WrgState.ERROR          -> {
                // ERROR, LOADING, ERROR emits WrgFailure, waits three seconds and then emits
                // WrgReconnect. An ERROR right after UNKNOWN emits only WrgReconnect.
                if (previous == WrgState.LOADING) {
                    flowCollector.emit(WrgReconnectState.WrgFailure)
                    delay(DELAY_IN_MILLIS)
                }
                flowCollector.emit(WrgReconnectState.WrgReconnect)
            }
            else                    -> Unit
        }
    }

    operator fun invoke(): Flow<WrgReconnectState?> {
        // combineLatest emits nothing until all four sources have emitted at least once. Only the
        // two status streams get distinctUntilChanged here.
        val inputFlow = Observable.combineLatest(
            chatConnectionStatus.chatStatus.distinctUntilChanged(),
            voIPConnectionStatus.connectionStatus.distinctUntilChanged(),
            chatWrgRegistrationRepository.getWebRtcRegistrationState(),
            voIPWrgRegistrationRepository.getWebRtcRegistrationState()
        ) { chatStatus: ConnectionStatus,
            voIPStatus: ConnectionStatus,
            chatWebRtcRegistrationState: ChatWrgRegistrationRepository.WebRtcRegistrationState,
            voIPWebRtcRegistrationState: VoIPWrgRegistrationRepository.WebRtcRegistrationState ->
            InputStates(chatStatus, voIPStatus, chatWebRtcRegistrationState, voIPWebRtcRegistrationState)
        }.asFlow()

        // transformWrgState runs inside collect, so each state waits until the delays of the one
        // before it have ended.
        return flow<WrgReconnectState?> {
            // The scan seed is emitted first as three UNKNOWNs, which gives no output. The states
            // ERROR then LOADING next produce (UNKNOWN, UNKNOWN, ERROR) and then (UNKNOWN, ERROR,
            // LOADING).
            val stateFlow = inputFlow
                .filter { inputStates -> filterInputStates(inputStates) }
                .map { inputStates -> mapWrgStateFromInputStates(inputStates) }
                .filterNotNull()
                .distinctUntilChanged()
                .scan(
                    Triple(WrgState.UNKNOWN, WrgState.UNKNOWN, WrgState.UNKNOWN)
                ) { states, newState ->
                    Triple(states.second, states.third, newState)
                }

            stateFlow.collect { (previousPrevious, previous, current) ->
                transformWrgState(this, previousPrevious, previous, current)
            }
        }
    }

    /**
     * The same three-second delay sets how long success stays on screen and how long failure shows
     * before the reconnect.
     */
    companion object {
        /**
         * The delay in milliseconds
         */
        private const val DELAY_IN_MILLIS = 3000L
    }
}
