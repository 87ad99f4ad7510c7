/*
 * Turns the two outcomes of the home Wi-Fi location step, skipped or updated, into events on
 * viewEvents. Both methods set value directly, so LiveData requires them to be called on the main
 * thread.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import javax.inject.Inject

class HomeWifiLocationViewModel @Inject constructor() : ViewModel() {

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    fun onSkipAddingWifi() {
        viewEventsEmitter.value = ViewEvent.WifiSkipped
    }

    fun onWifiUpdated() {
        viewEventsEmitter.value = ViewEvent.WifiUpdated
    }

    sealed class ViewEvent {
        object WifiSkipped : ViewEvent()
        object WifiUpdated : ViewEvent()
    }
}
