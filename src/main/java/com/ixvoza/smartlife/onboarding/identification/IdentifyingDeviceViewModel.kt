/*
 * Identifies a device from a scan code or IMEI, then decides whether the user must link a partner
 * account. A successful lookup logs an analytics event, publishes the device through
 * identifiedDevice and, if the device supports linking, queries the partner's linking status. Each
 * outcome reaches the view as a ViewEvent: skip or start linking, a linking error with the device
 * UID, or an identification or video verification error. Both queries run on the IO scheduler, and
 * their subscriptions are added to the view model's composite disposable.
 */
package com.ixvoza.smartlife.onboarding.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.device.IdentifyingDeviceUseCase
import com.ixvoza.smartlife.device.VideoVerificationException
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository
import com.ixvoza.smartlife.partneraccounts.AccountLinkingStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class IdentifyingDeviceViewModel @Inject constructor(
        private val accountLinkingRepository: AccountLinkingRepository,
        private val identifyingDeviceUseCase: IdentifyingDeviceUseCase,
        private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    private val identifiedDeviceEmitter = MutableLiveData<LegacyDevice>()
    val identifiedDevice: LiveData<LegacyDevice> = identifiedDeviceEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Set before subscribing and never reset, so even a failed lookup is not retried by the same
     * view model instance.
     */
    private var identifyStarted = false

    /**
     * The fetch runs on the IO scheduler and results arrive on the main thread. The subscription
     * is disposed together with the view model. It starts once per view model, so a recreated view
     * does not start the lookup again.
     */
    fun identifyDevice(identifyingDevice: IdentifyingDevice) {
        if (identifyStarted) return
        identifyStarted = true
        val disposable = fetchDevice(identifyingDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onDeviceSuccessfullyIdentified(it) },
                        { onIdentificationError(it) }
                )
        disposable.addToViewModelCompositeDisposable()
    }

    /**
     * Picks the use case call by subtype, and the when is exhaustive over the sealed class, so a
     * new subtype must be handled here. Both calls pass true as the third argument.
     */
    private fun fetchDevice(identifyingDevice: IdentifyingDevice) = when (identifyingDevice) {
        is IdentifyingDevice.WithImei -> identifyingDeviceUseCase.fetchByImei(
                identifyingDevice.imei,
                identifyingDevice.hardwareUid,
                true
        )
        is IdentifyingDevice.WithScanCode -> identifyingDeviceUseCase.fetchByScanCode(
                identifyingDevice.scanCode,
                identifyingDevice.hardwareUid,
                true
        )
    }

    private fun checkAccountLinkingStatus(device: LegacyDevice) {
        // The hardware type's partner name is the key for the linking status query.
        val partnerCode = device.hardwareType.partnerName
        val disposable = accountLinkingRepository.getAccountLinkingStatus(partnerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { handleAccountLinkingStatus(it, device) },
                        { onIdentificationLinkingError(device.deviceUID) }
                )
        disposable.addToViewModelCompositeDisposable()
    }

    private fun handleAccountLinkingStatus(
            status: AccountLinkingStatus,
            device: LegacyDevice
    ) {
        // Only the four listed Success statuses, for example LINKING_FAILED, send the user to link
        // the account. Any other Success status, including an unknown string, skips linking.
        when (status) {
            is AccountLinkingStatus.Success -> when (status.status) {
                "LINKING_FAILED",
                "TOKENINVALIDATED",
                "NOT_FOUND",
                "DELETING_FAILED" ->
                    viewEventEmitter.postValue(
                            ViewEvent.StartAccountLinking(device.name, device.hardwareType)
                    )
                else -> viewEventEmitter.postValue(ViewEvent.SkipAccountLinking)
            }
            is AccountLinkingStatus.Error -> onIdentificationLinkingError(device.deviceUID)
            is AccountLinkingStatus.SkipAccountLinking -> {
                viewEventEmitter.postValue(ViewEvent.SkipAccountLinking)
            }
        }
    }

    /**
     * Runs on the main thread after a lookup succeeds, and leads to the linking decision.
     */
    private fun onDeviceSuccessfullyIdentified(device: LegacyDevice) {
        val simpleName = IdentifyingDeviceFragment::class.java.simpleName
        smartAppAnalytics.sendEvent(
                "device_recognised",
                simpleName,
                "hardwareUID",
                device.hardwareType.hardwareUid
        )
        // The device is published before the linking check starts, so observers get it even if
        // that check later fails.
        identifiedDeviceEmitter.postValue(device)
        onGetProductDetailsSuccess(device)
    }

    private fun onGetProductDetailsSuccess(device: LegacyDevice) {
        // Devices without account linking skip straight to SkipAccountLinking with no status
        // query.
        if (device.isAccountLinkingAvailable()) {
            checkAccountLinkingStatus(device)
        } else {
            viewEventEmitter.postValue(ViewEvent.SkipAccountLinking)
        }
    }

    private fun onIdentificationError(error: Throwable) {
        // Only a VideoVerificationException gets its own event, and every other throwable becomes
        // IdentificationError.
        val errorEvent = when (error) {
            is VideoVerificationException -> ViewEvent.VideoVerificationError
            else -> ViewEvent.IdentificationError
        }
        viewEventEmitter.postValue(errorEvent)
    }

    private fun onIdentificationLinkingError(deviceUid: String) {
        viewEventEmitter.postValue(ViewEvent.AccountLinkingError(deviceUid))
    }

    /**
     * Outcomes the view reacts to once identification and the linking decision are done.
     */
    sealed class ViewEvent {
        object SkipAccountLinking : ViewEvent()
        /**
         * Unlike AccountLinkingError, this is not a data class, so two instances with equal values
         * are not equal.
         */
        class StartAccountLinking(val deviceName: String, val hardwareType: HardwareType) :
                ViewEvent()

        data class AccountLinkingError(val deviceUid: String) : ViewEvent()
        object IdentificationError : ViewEvent()
        object VideoVerificationError : ViewEvent()
    }
}
