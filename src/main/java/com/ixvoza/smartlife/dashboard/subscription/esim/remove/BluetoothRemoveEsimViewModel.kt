/*
 * Runs a screen that removes an eSIM over Bluetooth and publishes what to show as `ViewState`
 * through `viewState` and one-off actions as `ViewEvent` through `viewEvents`.
 * `initialConnectionCheck` starts the flow. If Bluetooth is on, it shows `Loading` and asks the
 * use case for the eSIM status, and an `ACTIVE` status triggers removal straight away. Every other
 * outcome lands on the `RemoveEsim` prompt. From there, `removeConnection` retries removal and
 * ends on `EsimRemoved` or `Error`, or asks for Bluetooth when it is off.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.remove

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.bluetooth.esim.BluetoothEsimStatusResult
import com.ixvoza.smartlife.bluetooth.esim.BluetoothEsimUseCaseType
import com.ixvoza.smartlife.bluetooth.esim.BluetoothRemoveEsimResult
import com.ixvoza.smartlife.bluetooth.utils.BluetoothCheck
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.content.ContentInfoView
import javax.inject.Inject
import kotlinx.coroutines.launch

class BluetoothRemoveEsimViewModel @Inject constructor(
    private val bluetoothEsimUseCase: BluetoothEsimUseCaseType,
    private val bluetoothCheck: BluetoothCheck
) : BaseViewModel() {

    /**
     * Each button's `ButtonState` carries one of these, so the screen gets back the event of the
     * tapped button. `AskForBluetooth` is the one event emitted by this class itself.
     */
    sealed class ViewEvent {
        object RemoveConnection : ViewEvent()
        object AskForBluetooth : ViewEvent()
        object Done : ViewEvent()
        object TryAgain : ViewEvent()
        object ContactSupport : ViewEvent()
        object Unpair : ViewEvent()
    }

    sealed class ViewState {
        object Loading : ViewState()

        /**
         * Each subclass fixes every field, so a state object alone says what to draw. Titles,
         * subtitles and button labels are string keys, not displayed text.
         */
        sealed class Content(
            @DrawableRes val icon: Int,
            val style: ContentInfoView.Style,
            val title: String,
            val subtitle: String?,
            val primaryButtonState: ButtonState,
            val secondaryButtonState: ButtonState?
        ) : ViewState()

        object EsimRemoved : Content(
            icon = R.drawable.ic_tick_simple_48dp,
            style = ContentInfoView.Style.Success,
            title = "esim_connectivity_remove_success_title",
            subtitle = null,
            primaryButtonState = ButtonState("common_translations_done", ViewEvent.Done),
            secondaryButtonState = null
        )

        object Error : Content(
            icon = R.drawable.ic_warning_48dp,
            style = ContentInfoView.Style.Error,
            title = "generic_error_view_title",
            subtitle = null,
            primaryButtonState = ButtonState("common_translations_try_again", ViewEvent.TryAgain),
            secondaryButtonState = ButtonState("common_error_button_contact_support", ViewEvent.ContactSupport)
        )

        object RemoveEsim : Content(
            icon = R.drawable.ic_bluetooth_48dp,
            style = ContentInfoView.Style.Custom(R.style.Widget_SmartLife_Badge_Bluetooth),
            title = "esim_subscription_connection_title",
            subtitle = "esim_subscription_remove_connection_description",
            primaryButtonState = ButtonState("esim_subscription_connection_primary_button", ViewEvent.RemoveConnection),
            secondaryButtonState = ButtonState("esim_subscription_connection_secondary_button", ViewEvent.Unpair)
        )

        data class ButtonState(
            val stringKey: String,
            val event: ViewEvent
        )
    }

    /**
     * One-off requests go here, apart from `viewState`, so emitting one leaves the current screen
     * state as it is.
     */
    private val _viewEvents = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = _viewEvents

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Unlike `removeEsim`, this emits no `Loading`, because `initialStatusCheck` already did. A
     * failure here shows the `RemoveEsim` prompt rather than `Error`, since the user has not asked
     * for removal yet.
     */
    private fun initialRemoveEsim() {
        viewModelScope.launch {
            when (bluetoothEsimUseCase.removeEsim()) {
                is BluetoothRemoveEsimResult.Failure -> {
                    emitRemoveEsimState()
                }
                is BluetoothRemoveEsimResult.Success -> {
                    _viewState.emit { ViewState.EsimRemoved }
                }
            }
        }
    }

    private fun initialStatusCheck() {
        _viewState.emit { ViewState.Loading }

        viewModelScope.launch {
            // A failed status query and any status other than `ACTIVE` both fall back to the
            // manual prompt. Only an `ACTIVE` eSIM is removed without asking.
            when (val statusResult = bluetoothEsimUseCase.status()) {
                is BluetoothEsimStatusResult.Failure -> {
                    emitRemoveEsimState()
                }
                is BluetoothEsimStatusResult.Success -> {
                    if (statusResult.status == BluetoothEsimStatus.ACTIVE) {
                        // This starts a second coroutine while the screen stays on `Loading`.
                        initialRemoveEsim()
                    } else {
                        emitRemoveEsimState()
                    }
                }
            }
        }
    }

    /**
     * This is the user-triggered removal. A failure shows `Error`, whose `TryAgain` button gives
     * the screen that event back.
     */
    private fun removeEsim() {
        _viewState.emit { ViewState.Loading }

        viewModelScope.launch {
            when (bluetoothEsimUseCase.removeEsim()) {
                is BluetoothRemoveEsimResult.Success -> {
                    _viewState.emit { ViewState.EsimRemoved }
                }
                is BluetoothRemoveEsimResult.Failure -> {
                    _viewState.emit { ViewState.Error }
                }
            }
        }
    }

    /**
     * This is public so the screen can go back to the prompt, for example after an `Error`.
     */
    fun emitRemoveEsimState() {
        _viewState.emit { ViewState.RemoveEsim }
    }

    /**
     * This is the entry point. With Bluetooth off it skips the status query and shows the prompt
     * at once, with no `Loading` step.
     */
    fun initialConnectionCheck() {
        if (bluetoothCheck.isBluetoothEnabled()) {
            initialStatusCheck()
        } else {
            emitRemoveEsimState()
        }
    }

    /**
     * With Bluetooth off, only `AskForBluetooth` is emitted, and the state stays unchanged.
     */
    fun removeConnection() {
        if (bluetoothCheck.isBluetoothEnabled()) {
            removeEsim()
        } else {
            _viewEvents.emit { ViewEvent.AskForBluetooth }
        }
    }
}
