/*
 * Drives the screen that asks the user to switch on Bluetooth before device discovery. A single
 * view state is built once in init from the device catalog: a localised title and body with the
 * device's display name filled in, plus a manual-input key from the use case. User actions reach
 * the public on* methods, and each one's only effect is to post one event on viewEvent. After a
 * RequestBluetoothEnable event, the outcome is handled only when onBluetoothEnabled or
 * onRequestBluetoothEnableError is called.
 */
package com.ixvoza.smartlife.onboarding.discovery.bluetooth

import android.bluetooth.BluetoothAdapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.discovery.GetManualInputTranslationKeyUseCase
import com.ixvoza.smartlife.onboarding.extension.displayName
import com.ixvoza.smartlife.translations.LocalisedStringV2

class TurnOnDeviceBluetoothViewModel(
    private val deviceCatalog: DeviceCatalog,
    private val getLocalisedString: LocalisedStringV2,
    private val bluetoothAdapter: BluetoothAdapter?,
    private val getManualInputTranslationKeyUseCase: GetManualInputTranslationKeyUseCase
) : ViewModel() {

    /**
     * One-off navigation or system requests for the host to act on, kept apart from the view
     * state.
     */
    sealed class ViewEvent {
        object NavigateToError : ViewEvent()
        object NavigateToSelectDevice : ViewEvent()
        object RequestBluetoothEnable : ViewEvent()
        object NavigateToEnterIMEI : ViewEvent()
    }

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * The state is set synchronously and never changed afterwards, so any observer that attaches
     * later receives this same value.
     */
    init {
        viewStateEmitter.value = createViewState()
    }

    private fun onRequestBluetoothEnable() {
        viewEventEmitter.value = ViewEvent.RequestBluetoothEnable
    }

    fun onBluetoothEnabled() {
        viewEventEmitter.value = ViewEvent.NavigateToSelectDevice
    }

    fun onEnterIMEIClicked() {
        viewEventEmitter.value = ViewEvent.NavigateToEnterIMEI
    }

    fun onRequestBluetoothEnableError() {
        viewEventEmitter.value = ViewEvent.NavigateToError
    }

    fun onTurnOnBluetoothClicked() {
        // A null adapter makes the comparison false, so a device with no adapter takes the request
        // path rather than navigating straight on.
        if (bluetoothAdapter?.isEnabled == true) {
            onBluetoothEnabled()
        } else {
            onRequestBluetoothEnable()
        }
    }

    private fun createViewState(): ViewState = ViewState(
        title = translateAndReplaceDeviceName("bluetooth_permission_tutorial_bluetooth_title"),
        subtitle = translateAndReplaceDeviceName("bluetooth_permission_tutorial_bluetooth_body"),
        secondaryCTATranslationKey = getManualInputTranslationKeyUseCase.invoke(deviceCatalog.input)
    )

    /**
     * Each "<deviceName>" placeholder in the translated text is replaced with the catalog's
     * display name.
     */
    private fun translateAndReplaceDeviceName(translationKey: String): String =
        getLocalisedString.invoke(
            translationKey,
            CopyTextReplacement(
                "<deviceName>",
                deviceCatalog.displayName
            )
        )

    /**
     * secondaryCTATranslationKey is a translation key that is not resolved here, unlike title and
     * subtitle, which are already localised text.
     */
    data class ViewState(
        val title: String,
        val subtitle: String,
        val secondaryCTATranslationKey: String? = null
    )
}
