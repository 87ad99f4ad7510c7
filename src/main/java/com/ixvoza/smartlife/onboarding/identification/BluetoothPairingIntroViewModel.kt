/*
 * Reports Bluetooth pairing results to the fragment as one-shot events. The fragment observes
 * viewEvent and calls startBluetoothPairing.
 */
package com.ixvoza.smartlife.onboarding.identification

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import javax.inject.Inject

class BluetoothPairingIntroViewModel @Inject constructor() : BaseViewModel() {
    /**
     * The mutable emitter stays private. Callers see only the read-only viewEvent, and postValue
     * lets it be fed from any thread.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    sealed class ViewEvent {
        object BluetoothConnectionSuccess : ViewEvent()
        object BluetoothConnectionFailure : ViewEvent()
    }

    fun startBluetoothPairing(device: LegacyDevice?) {
        // No pairing is performed; success is reported right away
        viewEventEmitter.postValue(ViewEvent.BluetoothConnectionSuccess)
    }
}
