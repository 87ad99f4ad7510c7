/*
 * Turns taps and location results on the turn-on-location screen into navigation events. A tap
 * only asks the view to enable location. The view must then report the outcome through
 * onLocationEnabled or onLocationDisabled, which lead to device selection or the error screen.
 */
package com.ixvoza.smartlife.onboarding.discovery.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.appfoundation.SingleLiveEvent

import javax.inject.Inject

class TurnOnDeviceLocationViewModel @Inject constructor() : ViewModel() {

    data class ViewState(
        val title: String,
        val subtitle: String
    )

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    sealed class ViewEvent {
        object NavigateToError : ViewEvent()
        object NavigateToSelectDevice : ViewEvent()
        object EnableLocation : ViewEvent()
    }

    /**
     * Events have their own emitter apart from viewState, so each call below makes exactly one
     * assignment for observers of viewEvent.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun onTurnOnLocationClicked() {
        viewEventEmitter.value = ViewEvent.EnableLocation
    }

    fun onLocationDisabled() {
        viewEventEmitter.value = ViewEvent.NavigateToError
    }

    fun onLocationEnabled() {
        viewEventEmitter.value = ViewEvent.NavigateToSelectDevice
    }
}
