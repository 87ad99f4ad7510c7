/*
 * Renames a VBike device on request and reports the outcome to the screen. updateDeviceName first
 * sends one analytics event and then calls the repository. The loading flag in viewState is raised
 * on subscription and cleared on either outcome. Results reach the view as ViewEvent values:
 * Success carries the new name and Failure carries an error type.
 */
package com.ixvoza.smartlife.onboarding.vbike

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

class VBikeDeviceNameViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    companion object {

        internal val SCREEN_NAME = VbikeDeviceNameFragment::class.java.simpleName

        const val DEVICE_NAME_ADDED_ONBOARDING_EVENT = "device_name_added"
        const val DEVICE_NAME_ADDED_SETTINGS_EVENT = "device_name_added_settings"
    }

    /**
     * Outcomes go here rather than into viewState, so the state only ever holds the loading flag.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent>
        get() = viewEventsEmitter

    /**
     * Starts as ViewState() with isLoading false, and each helper below replaces it with a copy
     * that changes only isLoading.
     */
    private val viewStateEmitter = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState>
        get() = viewStateEmitter

    private fun createAnalyticsEvent(eventName: String, hardwareUID: String) =
        AnalyticsEvent(eventName, SCREEN_NAME!!)
            .addParameter("hardwareUID", hardwareUID)

    private fun postLoading() = viewStateEmitter.update { it?.copy(isLoading = true) }

    private fun postUpdateFailed(errorType: GenericErrorType? = null) {
        viewStateEmitter.update { it?.copy(isLoading = false) }
        viewEventsEmitter.postValue(ViewEvent.Failure(errorType))
    }

    private fun postUpdateSuccessful(updatedName: String) {
        viewStateEmitter.update { it?.copy(isLoading = false) }
        viewEventsEmitter.postValue(ViewEvent.Success(updatedName))
    }

    /**
     * The settings event is built up front but sent only when fromOnboarding is false; with true,
     * the onboarding event goes instead, so each call sends exactly one event tagged with
     * hardwareUID.
     */
    private fun sendDeviceNameEvent(fromOnboarding: Boolean, hardwareUID: String) {
        val deviceNameAddedEvent =
            createAnalyticsEvent(
                DEVICE_NAME_ADDED_SETTINGS_EVENT,
                hardwareUID
            )

        smartAppAnalytics.send(
            if (fromOnboarding)
                createAnalyticsEvent(
                    DEVICE_NAME_ADDED_ONBOARDING_EVENT,
                    hardwareUID
                )
            else deviceNameAddedEvent
        )
    }

    fun updateDeviceName(
        deviceUid: String,
        displayName: String,
        hardwareUID: String,
        fromOnboarding: Boolean
    ) {
        // The event is sent before the request starts, so it is recorded even when the rename
        // fails.
        sendDeviceNameEvent(fromOnboarding, hardwareUID)
        // Callbacks run on the main thread, and every error, whatever its cause, is reported as
        // NetworkError.
        deviceRepository.updateName(deviceUid, displayName)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postLoading() }
            .subscribe(
                { postUpdateSuccessful(displayName) },
                { postUpdateFailed(NetworkError()) }
            )
            .addToViewModelCompositeDisposable()
    }

    data class ViewState(val isLoading: Boolean = false)

    sealed class ViewEvent {
        data class Failure(val errorType: GenericErrorType? = null) : ViewEvent()
        data class Success(val updatedName: String) : ViewEvent()
    }
}
