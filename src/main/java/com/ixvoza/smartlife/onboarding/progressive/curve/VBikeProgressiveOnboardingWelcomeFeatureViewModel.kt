/*
 * Turns the two buttons of the feature welcome step into one-shot view events. Learning first
 * loads the device so its country code, possibly null, can travel with the event, while skipping
 * emits at once.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import kotlinx.coroutines.launch

class VBikeProgressiveOnboardingWelcomeFeatureViewModel(private val deviceId: String, private val deviceRepository: DeviceRepository) : BaseViewModel() {

    sealed class ViewEvent {
        data class OnCurveBikeFeatureLearn(val countryCode: String?) : ViewEvent()
        object OnCurveBikeFeatureSkip : ViewEvent()
    }

    private val _viewEvent = SingleLiveEvent<ViewEvent>()
    val viewEvent = _viewEvent as LiveData<ViewEvent>

    fun onLearnFeatureTutorial() {
        viewModelScope.launch {
            // Runs in viewModelScope, so if the model is cleared before the device loads, the
            // coroutine is cancelled and no learn event is sent.
            val device = deviceRepository.getDeviceSuspend(deviceId)
            _viewEvent.update { ViewEvent.OnCurveBikeFeatureLearn(device.countryCode) }
        }

    }

    fun onSkipFeatureTutorial() {
        _viewEvent.update { ViewEvent.OnCurveBikeFeatureSkip }
    }

}
