/*
 * Runs the checks for a screen that connects to an eSIM device over Bluetooth. Screen content
 * (loading, connect prompt, error) goes out through viewState, and one-shot actions go out through
 * viewEvents: reporting a successful connection and asking the user to turn Bluetooth on. Both
 * public entry points first check whether Bluetooth is enabled, then emit Loading and ask the use
 * case for status inside viewModelScope. The only difference between initialConnectionCheck and
 * connectDevice is how a failure is shown.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.status

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.bluetooth.esim.BluetoothEsimStatusResult
import com.ixvoza.smartlife.bluetooth.esim.BluetoothEsimUseCaseType
import com.ixvoza.smartlife.bluetooth.utils.BluetoothCheck
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.content.ContentInfoView
import kotlinx.coroutines.launch
import javax.inject.Inject

class BluetoothConnectionEsimViewModel @Inject constructor(
    private val bluetoothEsimUseCase: BluetoothEsimUseCaseType,
    private val bluetoothCheck: BluetoothCheck
) : BaseViewModel() {

    /**
     * OnConnected and AskForBluetooth are emitted by this class; the other events appear here only
     * as button payloads in Content.
     */
    sealed class ViewEvent {
        data class OnConnected(val bluetoothEsimStatus: BluetoothEsimStatus) : ViewEvent()

        object AskForBluetooth : ViewEvent()

        object Connect : ViewEvent()

        object Unpair : ViewEvent()

        object ContactSupport : ViewEvent()

        object TryAgain : ViewEvent()
    }

    sealed class ViewState {
        object Loading : ViewState()

        /**
         * title, subtitle and stringKey hold translation keys, not display text, and subtitle is
         * null in Error.
         */
        sealed class Content(
            @DrawableRes val icon: Int,
            val style: ContentInfoView.Style,
            val title: String,
            val subtitle: String?,
            val primaryButtonState: ButtonState,
            val secondaryButtonState: ButtonState
        ) : ViewState()

        data class ButtonState(
            val stringKey: String,
            val event: ViewEvent,
        )

        object ConnectEsim : Content(
            icon = R.drawable.ic_bluetooth_48dp,
            style = ContentInfoView.Style.Custom(R.style.Widget_SmartLife_Badge_Bluetooth),
            title = "esim_subscription_connection_title",
            subtitle = "esim_subscription_connection_description",
            primaryButtonState = ButtonState(
                stringKey = "esim_subscription_connection_primary_button",
                event = ViewEvent.Connect
            ),
            secondaryButtonState = ButtonState(
                stringKey = "esim_subscription_connection_secondary_button",
                event = ViewEvent.Unpair
            )
        )

        object Error : Content(
            icon = R.drawable.ic_warning_48dp,
            style = ContentInfoView.Style.Error,
            title = "generic_error_view_title",
            subtitle = null,
            primaryButtonState = ButtonState(
                stringKey = "common_translations_try_again",
                event = ViewEvent.TryAgain
            ),
            secondaryButtonState = ButtonState(
                stringKey = "common_error_button_contact_support",
                event = ViewEvent.ContactSupport
            )
        )
    }

    /**
     * The single-delivery LiveData keeps an event such as OnConnected from being handled again
     * when an observer re-attaches.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent?>()
    val viewEvents: LiveData<ViewEvent?> = viewEventsEmitter

    private val viewStateEmitter = MutableLiveData<ViewState?>()
    val viewState: LiveData<ViewState?> = viewStateEmitter

    /**
     * Loading is emitted before the coroutine starts, so the view shows progress while status()
     * suspends. A failure here shows Error, whose Try again button carries TryAgain.
     */
    private fun checkStatus() {
        viewStateEmitter.emit { ViewState.Loading }
        viewModelScope.launch {
            when (val result = bluetoothEsimUseCase.status()) {
                is BluetoothEsimStatusResult.Failure -> viewStateEmitter.emit { ViewState.Error }
                is BluetoothEsimStatusResult.Success -> onConnected(result.status)
            }
        }
    }

    private fun initialStatusCheck() {
        viewStateEmitter.emit { ViewState.Loading }
        viewModelScope.launch {
            when (val result = bluetoothEsimUseCase.status()) {
                // On the initial check a failure shows the connect state instead of the error state;
                // the error state is only shown after the user taps connect.
                is BluetoothEsimStatusResult.Failure -> emitConnectEsimState()
                is BluetoothEsimStatusResult.Success -> onConnected(result.status)
            }
        }
    }

    /**
     * Success is reported only as an event, so viewState stays at Loading after a successful
     * status check.
     */
    private fun onConnected(status: BluetoothEsimStatus) {
        viewEventsEmitter.emit { ViewEvent.OnConnected(status) }
    }

    /**
     * When Bluetooth is off, no state is emitted and the current content stays on screen; the view
     * only receives AskForBluetooth.
     */
    fun connectDevice() {
        if (bluetoothCheck.isBluetoothEnabled()) {
            checkStatus()
        } else {
            viewEventsEmitter.emit { ViewEvent.AskForBluetooth }
        }
    }


    /**
     * Shared fallback: it handles a failed initial status check and the Bluetooth-off path of
     * initialConnectionCheck.
     */
    fun emitConnectEsimState() {
        viewStateEmitter.emit { ViewState.ConnectEsim }
    }

    /**
     * With Bluetooth off, the connect prompt is shown at once and the use case is never queried.
     */
    fun initialConnectionCheck() {
        if (bluetoothCheck.isBluetoothEnabled()) {
            initialStatusCheck()
        } else {
            emitConnectEsimState()
        }
    }
}
