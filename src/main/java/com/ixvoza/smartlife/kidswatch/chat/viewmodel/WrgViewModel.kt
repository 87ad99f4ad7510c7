/*
 * Turns the connection states reported by WrgReconnectUseCase into UI events that carry string
 * keys for a connection snackbar, and lets the UI ask both the chat and VoIP WebRTC connections to
 * retry. Observation starts only when init is called. The flow is then collected in
 * viewModelScope, so it stops when the view model is cleared. Every state is logged, mapped to one
 * event and posted on viewEvents.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.ChatWebRtcConnectionLifecycleManager
import com.ixvoza.smartlife.kidswatch.chat.repository.WrgReconnectUseCase
import com.ixvoza.smartlife.kidswatch.chat.repository.WrgReconnectUseCase.WrgReconnectState.WrgFailure
import com.ixvoza.smartlife.kidswatch.chat.repository.WrgReconnectUseCase.WrgReconnectState.WrgLoading
import com.ixvoza.smartlife.kidswatch.chat.repository.WrgReconnectUseCase.WrgReconnectState.WrgReconnect
import com.ixvoza.smartlife.kidswatch.chat.repository.WrgReconnectUseCase.WrgReconnectState.WrgSuccess
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
class WrgViewModel
    @Inject
    constructor(
        private val chatWebRtcConnectionLifecycleManager: ChatWebRtcConnectionLifecycleManager,
        private val voIPWebRtcConnectionManager: VoIPWebRtcConnectionManager,
        private val wrgReconnectUseCase: WrgReconnectUseCase,
    ) : BaseViewModel() {
        // The mutable emitter stays private so that the UI can only read events through
        // viewEvents.
        private val viewEventsEmitter: MutableLiveData<WrgViewEvent> = SingleLiveEvent()
        val viewEvents: LiveData<WrgViewEvent> = viewEventsEmitter

        // Each Show event defaults to its own title and message keys, which the UI resolves to
        // text. ShowReconnect also carries a button key, and Hide carries no keys at all.
        sealed class WrgViewEvent {
            object Hide : WrgViewEvent()

            data class ShowLoading(
                val titleKey: String = "neo_chat_and_calls_disconnected_snackbar_title",
                val messageKey: String = "neo_chat_and_calls_disconnected_snackbar_subtitle",
            ) : WrgViewEvent()

            data class ShowReconnect(
                val titleKey: String = "neo_chat_and_calls_disconnected_snackbar_title",
                val messageKey: String = "neo_chat_and_calls_disconnected_snackbar_subtitle",
                val primaryButtonKey: String = "neo_disconnected_snackbar_button",
            ) : WrgViewEvent()

            data class ShowSuccess(
                val titleKey: String = "neo_chat_and_calls_connected_snackbar_title",
                val messageKey: String = "neo_chat_and_calls_connected_snackbar_subtitle",
            ) : WrgViewEvent()

            data class ShowFailure(
                val titleKey: String = "neo_connection_failed_snackbar_title",
                val messageKey: String = "neo_connection_failed_snackbar_subtitle",
            ) : WrgViewEvent()
        }

        // Logs every event before posting it, so the log shows what the UI was told and in which
        // order.
        private fun emit(viewEvent: WrgViewEvent) {
            Logger.d("WrgViewModel viewEvent: $viewEvent")
            viewEventsEmitter.emit { viewEvent }
        }

        private fun observeWrgReconnect() {
            wrgReconnectUseCase()
                .onEach { state ->
                    Logger.d("observeWrgReconnect: state change=$state")
                    // For example, WrgReconnect becomes ShowReconnect with its button key, while a
                    // null state becomes Hide and clears the snackbar.
                    val event: WrgViewEvent =
                        when (state) {
                            WrgSuccess -> WrgViewEvent.ShowSuccess()
                            WrgReconnect -> WrgViewEvent.ShowReconnect()
                            WrgFailure -> WrgViewEvent.ShowFailure()
                            WrgLoading -> WrgViewEvent.ShowLoading()
                            null -> WrgViewEvent.Hide
                        }
                    emit(event.exhaustive)
                }
                .catch { e ->
                    Logger.e(e, "Exception occurred whilst processing Wrg state")
                }
                .launchIn(viewModelScope)
        }

        // Each call starts another collection of the flow, so calling init twice posts every event
        // twice.
        fun init() {
            observeWrgReconnect()
        }

        // Asks the chat connection to retry before the VoIP one. This method posts no view event
        // itself.
        fun retryWebRtcConnection() {
            chatWebRtcConnectionLifecycleManager.onRetryConnection()
            voIPWebRtcConnectionManager.onRetryConnection()
        }
    }
