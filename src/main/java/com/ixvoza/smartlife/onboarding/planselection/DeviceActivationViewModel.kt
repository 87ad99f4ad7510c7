/*
 * Checks a device's payment status and tells the screen the outcome through one-off view events.
 * checkActivationStatus validates the device, runs GetPaymentStatusUseCase off the main thread and
 * passes the result to the success or failure handler. Each failure also logs an analytics event
 * carrying the device's hardware UID and this screen's name.
 */
package com.ixvoza.smartlife.onboarding.planselection

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class DeviceActivationViewModel @Inject constructor(
    private val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Private so only this class posts events, while the screen observes the read-only viewEvent;
     * postValue lets posts come from any thread.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    private fun onDeviceActivationFail(hardwareUid: String, eventName: String) {
        sendPricePlanAddedFail(eventName, hardwareUid)
        viewEventEmitter.postValue(ViewEvent.OnDeviceActivationFailure)
    }

    private fun onDeviceActivationSuccess(computeIntentAndroid: String?) {
        viewEventEmitter.postValue(ViewEvent.OnDeviceActivationSuccess(computeIntentAndroid))
    }

    private fun sendPricePlanAddedFail(eventName: String, hardwareUid: String) {
        smartAppAnalytics.sendEvent(
            eventName,
            SCREEN_NAME,
            "hardwareUID", hardwareUid
        )
    }

    /**
     * A null device or a missing UID posts OnInvalidDeviceFailure at once, starts no request and
     * logs no analytics.
     */
    fun checkActivationStatus(device: LegacyDevice?) {
        val deviceUID = device?.deviceUID
        if (device == null || deviceUID == null) {
            viewEventEmitter.postValue(ViewEvent.OnInvalidDeviceFailure)
        } else {
            // The suspend call runs on the injected IO dispatcher, and observeOn moves both the
            // result and error callbacks to the main thread.
            val singleDisposable = rxSingle(dispatcherProvider.io()) { getPaymentStatusUseCase(deviceUID) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any result other than Success counts as a cancel and logs
                    // price_plan_added_canceled.
                    if (it is GetPaymentStatusUseCase.ExecuteResult.Success) {
                        onDeviceActivationSuccess(it.computeIntentAndroid)
                    } else {
                        onDeviceActivationFail(device.hardwareType.hardwareUid, PRICE_PLAN_ADDED_CANCELED)
                    }
                }) {
                    // A thrown error logs price_plan_added_fail instead, but the view gets the
                    // same failure event as a cancel.
                    onDeviceActivationFail(device.hardwareType.hardwareUid, "price_plan_added_fail")
                }

            singleDisposable.addToViewModelCompositeDisposable()
        }
    }

    sealed class ViewEvent {
        object OnInvalidDeviceFailure : ViewEvent()
        object OnDeviceActivationFailure : ViewEvent()
        data class OnDeviceActivationSuccess(val computeIntentAndroid: String?) : ViewEvent()
    }

    companion object {
        /**
         * Screen name attached to every analytics event sent here.
         */
        internal val SCREEN_NAME = DeviceActivationFragment::class.java.simpleName
        const val PRICE_PLAN_ADDED_CANCELED = "price_plan_added_canceled"
    }
}
