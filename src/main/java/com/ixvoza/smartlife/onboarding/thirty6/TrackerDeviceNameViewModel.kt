/*
 * Renames a device and reports the outcome to the screen. updateDeviceName first sends an
 * analytics event, then calls the repository and observes the result on the main thread. While
 * that call runs, viewState has isLoading set to true; when it ends, isLoading is cleared and
 * exactly one ViewEvent is posted. The subscription is passed to
 * addToViewModelCompositeDisposable.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class TrackerDeviceNameViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    data class ViewState(val isLoading: Boolean = false)

    sealed class ViewEvent {
        sealed class Success : ViewEvent() {
            /**
             * Only the onboarding flow gets the new name back; the settings flow gets no data.
             */
            data class OnboardingFlow(val updatedName: String) : Success()
            object SettingsFlow : Success()
        }

        /**
         * errorType is null by default, but updateDeviceName always passes a NetworkError.
         */
        data class Failure(val errorType: GenericErrorType? = null) : ViewEvent()
    }

    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    private val viewStateEmitter = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = viewStateEmitter


    companion object {
        internal val SCREEN_NAME = TrackerDeviceNameFragment::class.java.simpleName
        const val DEVICE_NAME_ADDED_ONBOARDING_EVENT = "device_name_added"
        const val DEVICE_NAME_ADDED_SETTINGS_EVENT = "device_name_added_settings"
    }

    private fun createAnalyticsEvent(eventName: String, hardwareUID: String): AnalyticsEvent {
        return AnalyticsEvent(eventName, SCREEN_NAME!!)
            .addParameter("hardwareUID", hardwareUID)
    }

    private fun postLoading() {
        // The copy keeps every other ViewState field and changes only isLoading.
        viewStateEmitter.update { it?.copy(isLoading = true) }
    }

    private fun postUpdateFailed(errorType: GenericErrorType? = null) {
        viewStateEmitter.update { it?.copy(isLoading = false) }
        viewEventsEmitter.postValue(ViewEvent.Failure(errorType))
    }

    private fun postUpdateSuccessful(updatedName: String, fromOnboarding: Boolean) {
        viewStateEmitter.update { it?.copy(isLoading = false) }
        when {
            fromOnboarding ->
                viewEventsEmitter.postValue(
                    ViewEvent.Success.OnboardingFlow(updatedName = updatedName)
                )
            else ->
                viewEventsEmitter.postValue(ViewEvent.Success.SettingsFlow)
        }
    }

    private fun sendDeviceNameEvent(fromOnboarding: Boolean, hardwareUID: String) {
        // The settings event is built on every call, but it is only sent when fromOnboarding is
        // false.
        val eventSettings = createAnalyticsEvent(DEVICE_NAME_ADDED_SETTINGS_EVENT, hardwareUID)
        val event = when {
            fromOnboarding -> createAnalyticsEvent(DEVICE_NAME_ADDED_ONBOARDING_EVENT, hardwareUID)
            else -> eventSettings
        }
        smartAppAnalytics.send(event)
    }

    fun updateDeviceName(
        deviceUid: String,
        displayName: String,
        hardwareUID: String,
        fromOnboarding: Boolean
    ) {
        // The analytics event is sent before the update starts, so it is recorded even when the
        // update fails.
        sendDeviceNameEvent(fromOnboarding, hardwareUID)
        deviceRepository.updateName(deviceUid, displayName)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postLoading() }
            .subscribe(
                { postUpdateSuccessful(displayName, fromOnboarding) },
                { postUpdateFailed(NetworkError()) }
            )
            .addToViewModelCompositeDisposable()
    }
}
