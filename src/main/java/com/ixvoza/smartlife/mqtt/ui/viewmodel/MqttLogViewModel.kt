/*
 * Bridges an MQTT service to the UI through two LiveData streams: viewState and viewEvent. On
 * construction it starts collecting the service's payload and connection-status flows in
 * viewModelScope. Error payloads become a generic error event, and any other payload is forwarded
 * as SubscriptionContents. The UI then calls load to check the current status, subscribe to listen
 * on the wildcard device topic, and disconnect to stop the service and emit a stopped error event.
 */
package com.ixvoza.smartlife.mqtt.ui.viewmodel

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.mqtt.MqttService
import com.ixvoza.smartlife.mqtt.MqttServiceConnectionStatus
import com.ixvoza.smartlife.mqtt.model.MqttPayload
import com.ixvoza.smartlife.mqtt.model.Topic
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MqttLogViewModel @Inject constructor(
    private val mqttService: MqttService
) : BaseViewModel() {

    sealed class ViewState {
        object Disconnected : ViewState()
        object Loading : ViewState()
        object Connected : ViewState()
    }

    /**
     * Starts as Disconnected so observers get a state before load runs; load is the only place
     * that changes it, and only to Loading.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Disconnected)
    val viewState: LiveData<ViewState> = viewStateEmitter

    sealed class ViewEvent {
        data class ConnectionStatus(val currentConnectionStatus: MqttServiceConnectionStatus) : ViewEvent()
        data class SubscriptionContents(val payload: MqttPayload) : ViewEvent()

        /**
         * Each field holds a string key rather than display text; by default the title is the
         * generic error, retry is offered and the error colour is used.
         */
        sealed class Error(
            val logMessage: String,
            val titleMessage: String = "mqtt_error",
            val tryAgainEnabled: Boolean = true,
            @ColorRes val titleTextColor: Int = R.color.error_90,
            val messageBarMessage: String
        ) : ViewEvent() {
            data class ConnectionError(val errorMessage: String = "mqtt_connection_error") : Error(logMessage = errorMessage, messageBarMessage = "mqtt_connection_error")
            /**
             * Overrides only the title, and keeps the same message-bar key as ConnectionError.
             */
            data class ConnectionStopped(val stopMessage: String = "mqtt_connection_stopped") : Error(logMessage = stopMessage, titleMessage = "mqtt_running_disconnect", messageBarMessage = "mqtt_connection_error")
            data class GenericError(val errorMessage: String = "mqtt_generic_error") : Error(logMessage = errorMessage, messageBarMessage = "tracker_something_gone_wrong")
        }
    }

    /**
     * Status, payload and error events all share this one holder, so a newer event replaces the
     * older one for any observer that attaches later.
     */
    private val viewEventEmitter = MutableLiveData<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    private val connectionStatus = mqttService.connectionStatus()
    private val deviceEvent = mqttService.mqttPayloads()

    /**
     * The flow properties above are initialised first because Kotlin runs initialisers in
     * declaration order; moving this block above them would pass null flows.
     */
    init {
        observeDevice(deviceEvent)
        observeConnection(connectionStatus)
    }

    private fun observeConnection(connectionStatus: Flow<MqttServiceConnectionStatus>) {
        viewModelScope.launch {
            connectionStatus.collect { status ->
                Logger.d("Running connection update...with status: ${status.name}")
                viewEventEmitter.update { ViewEvent.ConnectionStatus(status) }
            }
        }
    }

    private fun observeDevice(deviceEvent: Flow<MqttPayload>) {
        viewModelScope.launch {
            deviceEvent.collect { payload ->
                if (payload is MqttPayload.PayloadError || payload is MqttPayload.Error)
                    showError()
                else
                    viewEventEmitter.update { ViewEvent.SubscriptionContents(payload) }
            }
        }
    }

    private fun showError() {
        viewEventEmitter.update { ViewEvent.Error.GenericError("mqtt_generic_error") }
    }

    fun disconnect() {
        Logger.d("Calling disconnect.....")
        mqttService.disconnect()
        viewEventEmitter.update { ViewEvent.Error.ConnectionStopped() }
    }

    fun load() {
        Logger.d("Running connect mqttService with service......$mqttService")
        viewModelScope.launch {
            // Reads only the first emitted status. If it is DISCONNECTED, or the flow ends empty
            // and gives null, the state becomes Loading; if it is CONNECTED, only a status event
            // is sent.
            val status = mqttService.connectionStatus().firstOrNull()
            if (status == MqttServiceConnectionStatus.CONNECTED)
                viewEventEmitter.update { ViewEvent.ConnectionStatus(status) }
            else
                viewStateEmitter.update { ViewState.Loading }
        }
    }

    fun subscribe() {
        viewModelScope.launch {
            // "#" is the MQTT multi-level wildcard: subscribe to every device state topic
            mqttService.subscribe(Topic.DeviceStateTopic("#"))
        }
    }
}
