/*
 * Runs Bluetooth pairing for one device and reports it to the screen. pair() publishes an
 * in-progress state built from the device name and the model derived from the hardware UID, then
 * calls PairingUseCase with the device id and turns the result into a one-off event.
 * handlePairingFailure folds the detailed failure subtypes into six user-facing error events.
 * State and events travel on separate LiveData streams, so posting an event never replaces the
 * progress state.
 */
package com.ixvoza.smartlife.bluetooth.pairing.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.bluetooth.pairing.DeviceModel
import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase
import com.ixvoza.smartlife.common.logging.Logger

import kotlinx.coroutines.launch

class PairingViewModel constructor(
    private val deviceId: String,
    private val deviceName: String,
    hardwareUid: String,
    private val pairingUseCase: PairingUseCase
) : BaseViewModel() {

    /**
     * Derived once when the view model is built, so every in-progress state carries the same
     * model.
     */
    private val deviceModel: DeviceModel = DeviceModel.from(hardwareUid)

    sealed class ViewState {
        data class PairingInProgress(val name: String, val model: DeviceModel) : ViewState()
    }

    /**
     * Only this class writes to it; the view observes it through the read-only viewState.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateEmitter

    sealed class ViewEvent {
        object NetworkError : ViewEvent()
        object BluetoothError : ViewEvent()
        object BondingRequestFailed : ViewEvent()
        object PairedWithBluetoothSuccess : ViewEvent()
        object LocationPermissionNotEnabledError : ViewEvent()
        object LocationServicesNotEnabledError : ViewEvent()
        object UnknownError : ViewEvent()
    }

    /**
     * One-off events: each posted event is delivered once, so a view created again (for example
     * after rotation) does not receive an event it already handled.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> get() = viewEventEmitter

    /**
     * Logs the failure and posts exactly one event for it; causes that share a branch reach the
     * view as the same event.
     */
    private fun handlePairingFailure(result: PairingUseCase.PairingResult.Failure) {
        Logger.e("begin pairing failed: $result")
        when (result) {
            is PairingUseCase.PairingResult.Failure.EnablePairing.Other,
            is PairingUseCase.PairingResult.Failure.StartBonding.ScanTimeout,
            is PairingUseCase.PairingResult.Failure.EnablePairing.Timeout,
            is PairingUseCase.PairingResult.Failure.CompleteBonding.PairedDeviceAppearanceTimeout,
            is PairingUseCase.PairingResult.Failure.StartBonding.Other -> {
                // Timeouts and unclassified failures from enabling pairing, starting bonding or
                // completing bonding all end up as UnknownError.
                viewEventEmitter.postValue(ViewEvent.UnknownError)
            }
            is PairingUseCase.PairingResult.Failure.CompleteBonding.PairedDevicesFetch,
            is PairingUseCase.PairingResult.Failure.CompleteBonding.SaveCentralDevice -> {
                viewEventEmitter.postValue(ViewEvent.NetworkError)
            }

            is PairingUseCase.PairingResult.Failure.StartBonding.LocationPermissionMissing -> {
                viewEventEmitter.postValue(ViewEvent.LocationPermissionNotEnabledError)
            }
            is PairingUseCase.PairingResult.Failure.StartBonding.LocationServicesDisabled -> {
                viewEventEmitter.postValue(ViewEvent.LocationServicesNotEnabledError)
            }
            is PairingUseCase.PairingResult.Failure.Bonding,
            is PairingUseCase.PairingResult.Failure.CompleteBonding.Bluetooth -> {
                // Bonding failures and Bluetooth failures while completing bonding share
                // BondingRequestFailed.
                viewEventEmitter.postValue(ViewEvent.BondingRequestFailed)
            }
            is PairingUseCase.PairingResult.Failure.StartBonding.CreateBondFailed -> {
                // A failed bond creation at the start of bonding is kept apart from the bonding
                // failures above and reported as BluetoothError.
                viewEventEmitter.postValue(ViewEvent.BluetoothError)
            }
        }
    }

    /**
     * Launched in viewModelScope, so the work is cancelled when the view model is cleared. The
     * progress state is posted before the use case runs, and nothing resets viewState afterwards,
     * so it stays PairingInProgress whatever the outcome.
     */
    fun pair() {
        viewModelScope.launch {
            viewStateEmitter.postValue(
                ViewState.PairingInProgress(deviceName, deviceModel)
            )
            when (val result = pairingUseCase.pair(deviceId)) {
                is PairingUseCase.PairingResult.Success -> {
                    viewEventEmitter.postValue(ViewEvent.PairedWithBluetoothSuccess)
                }
                is PairingUseCase.PairingResult.Failure -> {
                    handlePairingFailure(result)
                }
            }
        }
    }
}
