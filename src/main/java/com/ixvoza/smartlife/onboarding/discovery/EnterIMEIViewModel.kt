/*
 * Turns IMEI typing and identification requests into view events for the screen. identifyDevice
 * runs the lookup from IdentifyIMEIUseCase on an IO thread and posts ShowProgress first. It then
 * posts IdentificationSuccess after sending an analytics event, or posts one of two error events.
 * onImeiUpdated posts ReadyForSubmit or InvalidImei on each change, depending on the use case's
 * length check. Every event goes through one SingleLiveEvent, which is exposed read-only as
 * viewEvent.
 */
package com.ixvoza.smartlife.onboarding.discovery

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.device.VideoVerificationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EnterIMEIViewModel @Inject constructor(
    private val identifyUseCase: IdentifyIMEIUseCase,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    /**
     * Private emitter so only this class can post events; observers see it through viewEvent.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventsEmitter

    private fun onIdentificationSuccess(device: LegacyDevice) {
        val pageName = EnterIMEIFragment::class.java.simpleName
        // The page name is the fragment's simple class name, and the event carries the recognised
        // device's hardware UID.
        smartAppAnalytics.sendEvent(
            "device_recognised", pageName,
            "hardwareUID", device.hardwareType.hardwareUid
        )
        viewEventsEmitter.postValue(ViewEvent.IdentificationSuccess(device))
    }

    private fun postErrorEvent(error: Throwable) {
        // Only VideoVerificationException gets its own event; any other error, of whatever kind,
        // becomes IdentificationError.
        val eventError = if (error is VideoVerificationException) {
            ViewEvent.VideoVerificationError
        } else {
            ViewEvent.IdentificationError
        }
        viewEventsEmitter.postValue(eventError)
    }

    fun identifyDevice(imei: String, hardwareUid: String) {
        identifyUseCase.identifyDevice(imei, hardwareUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewEventsEmitter.postValue(ViewEvent.ShowProgress) }
            .subscribe(
                { device -> onIdentificationSuccess(device) },
                { error -> postErrorEvent(error) }
            ).addToViewModelCompositeDisposable()
    }

    fun onImeiUpdated(imei: String) {
        // The length must be more than 7, so "12345678" posts ReadyForSubmit and "1234567" posts
        // InvalidImei.
        val deviceNameCharacterLengthValidation = identifyUseCase.isDeviceNameCharacterLengthValidation(imei)
        if (deviceNameCharacterLengthValidation) {
            viewEventsEmitter.postValue(ViewEvent.ReadyForSubmit)
        } else if (!deviceNameCharacterLengthValidation) {
            viewEventsEmitter.postValue(ViewEvent.InvalidImei)
        }

    }

    sealed class ViewEvent {
        data class IdentificationSuccess(val device: LegacyDevice) : ViewEvent()
        data object VideoVerificationError : ViewEvent()
        data object IdentificationError : ViewEvent()
        data object ReadyForSubmit : ViewEvent()
        data object InvalidImei : ViewEvent()
        data object ShowProgress : ViewEvent()
    }
}
