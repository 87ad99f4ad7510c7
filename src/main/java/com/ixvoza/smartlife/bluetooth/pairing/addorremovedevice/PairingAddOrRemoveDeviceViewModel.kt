/*
 * Drives a screen that lists the devices paired to one device and lets the user remove one.
 * initialise posts Loading, awaits a fetch for the device, then collects the paired-devices flow
 * for as long as viewModelScope lives. Each emitted list becomes NoDevicePaired when it is empty
 * and DeviceAlreadyPaired otherwise. A delete posts an in-progress event and awaits removal. On
 * success it combines the returned keys with the central-devices flow into a new list, which posts
 * a success event and a fresh state; on failure it posts DeletingFailed. Screen state goes out
 * through viewState and one-off delete outcomes through viewEvent.
 */
package com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase
import com.ixvoza.smartlife.data.Success
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class PairingAddOrRemoveDeviceViewModel(
    private val deviceId: String,
    val deviceName: String,
    private val pairingUseCase: PairingUseCase
) : BaseViewModel() {

    /**
     * Holds the collector started by the latest successful delete. It is cancelled before a new
     * one starts, so an earlier combined flow stops posting states.
     */
    private var deleteResultJob: Job? = null

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateEmitter

    /**
     * Delete outcomes go here, apart from viewState, so they do not replace the list state the
     * screen shows.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent>
        get() = viewEventEmitter

    fun initialise() {
        viewModelScope.launch {
            viewStateEmitter.postValue(ViewState.Loading)
            // This call is awaited, so collection of the paired devices starts only after it
            // returns.
            pairingUseCase.fetchCentralDevicesSuspend(deviceId = deviceId)
            pairingUseCase.getPairedDevices(deviceId = deviceId)
                .onEach(this@PairingAddOrRemoveDeviceViewModel::handlePairedDevicesRetrieved)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Both the first collection and each successful delete use this method, so both paths map
     * lists to states the same way.
     */
    private fun handlePairedDevicesRetrieved(pairedDevices: List<PairedDevice>) {
        viewStateEmitter.postValue(
            if (pairedDevices.isEmpty()) {
                ViewState.NoDevicePaired(deviceName = deviceName)
            } else {
                ViewState.DeviceAlreadyPaired(devices = pairedDevices)
            }

        )
    }

    fun deleteDeviceClicked(deviceKey: String) {
        viewModelScope.launch {
            viewEventEmitter.postValue(ViewEvent.DeletingInProgress)
            when (val result = pairingUseCase.removePairedDeviceSuspend(deviceId, deviceKey)) {
                is Success -> processDeviceRequestSucceeded(result.data)
                is com.ixvoza.smartlife.data.Error -> {
                    val error = result.throwable
                    unpairDeviceRequestFailed()
                }
            }
        }
    }

    private fun processDeviceRequestSucceeded(listOfBlePairedDevices: List<String>) {
        deleteResultJob?.cancel()
        // flowOf emits the keys once. combine then rebuilds the list through buildDeviceList each
        // time getCentralDevices emits, pairing every emission with those same keys.
        deleteResultJob = flowOf(listOfBlePairedDevices)
            .combine(
                pairingUseCase.getCentralDevices(deviceId),
                pairingUseCase::buildDeviceList
            )
            .onEach(this::unpairDeviceRequestSucceeded)
            .launchIn(viewModelScope)
    }


    private fun unpairDeviceRequestSucceeded(pairedDevices: List<PairedDevice>) {
        viewEventEmitter.update { ViewEvent.DeletingSucceeded }
        handlePairedDevicesRetrieved(pairedDevices = pairedDevices)
    }

    private fun unpairDeviceRequestFailed() {
        viewEventEmitter.postValue(ViewEvent.DeletingFailed)
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class NoDevicePaired(val deviceName: String) : ViewState()
        data class DeviceAlreadyPaired(val devices: List<PairedDevice>) : ViewState()
    }

    sealed class ViewEvent {
        object DeletingInProgress : ViewEvent()
        object DeletingFailed : ViewEvent()
        object DeletingSucceeded : ViewEvent()
    }


}
