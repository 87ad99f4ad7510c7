/*
 * Drives the Bluetooth-enable step of pairing. It first shows the device name and model with
 * pairing not allowed. It then maps each BLE state from GetBleStateUseCase onto a view state and,
 * for a missing location permission, also onto a view event. Nothing happens until initialise is
 * called, and collection runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.bluetooth.pairing.DeviceModel
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState
import com.ixvoza.smartlife.bluetooth.pairing.usecase.GetBleStateUseCase
import com.ixvoza.smartlife.common.exhaustive

import kotlinx.coroutines.launch

class PairingEnableBluetoothViewModel(
    private val deviceName: String,
    hardwareUid: String,
    private val getBleStateUseCase: GetBleStateUseCase
) : BaseViewModel() {

    sealed class ViewState {
        object MissingLocationPermission : ViewState()

        data class Pair(val name: String, val model: DeviceModel, val allowPair: Boolean) : ViewState()
    }

    sealed class ViewEvent {
        object MissingLocationPermission : ViewEvent()
    }

    /**
     * Derived once from hardwareUid, which is not kept as a field, and reused in every Pair state.
     */
    private val deviceModel = DeviceModel.from(hardwareUid)

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter: MutableLiveData<ViewEvent> = SingleLiveEvent()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * BLE off, BLE ready and location services off all allow pairing; DeviceBleNotAvailable emits
     * nothing, so the previous state stays on screen.
     */
    internal fun handleBleState(bleState: BleState) = when (bleState) {
        BleState.DeviceBleOff,
        BleState.DeviceBleReady,
        BleState.LocationServicesNotEnabled -> viewStateEmitter.update { ViewState.Pair(deviceName, deviceModel, true) }
        BleState.LocationPermissionNotGranted -> {
            viewEventEmitter.update { ViewEvent.MissingLocationPermission }
            viewStateEmitter.update { ViewState.MissingLocationPermission }
        }
        BleState.DeviceBleNotAvailable -> Unit
    }.exhaustive

    fun initialise() {
        // postValue, unlike setValue, may be called off the main thread, and the value is
        // delivered later on the main thread.
        viewStateEmitter.postValue(ViewState.Pair(deviceName, deviceModel, false))
        viewModelScope.launch {
            getBleStateUseCase().collect { handleBleState(it) }
        }
    }
}
