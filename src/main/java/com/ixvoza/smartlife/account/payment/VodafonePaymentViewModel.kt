/*
 * Builds a payment screen subtitle for the customer and publishes it through viewState. load first
 * fetches customer eligibility: eligible customers get their device list and phone number combined
 * into Content by the companion, and ineligible customers get Empty. Loading is posted when the
 * chain is subscribed, and every failure posts Error instead.
 */
package com.ixvoza.smartlife.account.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.customer.CustomerRepository
import com.ixvoza.smartlife.data.customer.CustomerEligibility
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device.Status.ACTIVATING
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device.Status.ACTIVATION_SETUP_FAILED
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device.Status.ACTIVE
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.translations.LocalisedStringV2

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VodafonePaymentViewModel @Inject constructor(
        private val deviceRepository: DeviceRepository,
        private val customerRepository: CustomerRepository,
        private val getLocalisedString: LocalisedStringV2
) : BaseViewModel() {

    /**
     * Counts failures for the lifetime of the view model and is never reset, even after a later
     * successful load.
     */
    private var errorCount = 0

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Each call starts a new subscription. Work runs on the io scheduler and results are observed
     * on the main thread. The subscription is disposed with the view model's composite disposable.
     */
    fun load() =
            customerRepository.fetchCustomerEligibility()
                    .flatMap(::fetchIfEligible)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewStateEmitter.postValue(ViewState.Loading) }
                    .subscribe({ viewStateEmitter.postValue(it) }, { onError() })
                    .addToViewModelCompositeDisposable()

    private fun fetchIfEligible(eligibility: CustomerEligibility) =
            if (eligibility.eligible) {
                // zip waits for both sources. If either one fails, or completes without an item
                // (firstOrError), the whole chain ends in onError.
                Single.zip(
                        deviceRepository.getDeviceList().firstOrError(),
                        customerRepository.getCustomer().map { it.phoneNumber }.firstOrError(),
                        BiFunction { devices: List<Device>, customerNumber: String ->
                            ViewState.fromDeviceList(devices, customerNumber, getLocalisedString)
                        }
                )
            } else {
                Single.just(ViewState.Empty)
            }

    private fun onError() {
        // The first failure gives enableContactSupport false, and the second and every later
        // failure give true.
        errorCount++
        viewStateEmitter.postValue(ViewState.Error(enableContactSupport = errorCount > 1))
    }

    sealed class ViewState {
        companion object {
            fun fromDeviceList(
                    deviceList: List<Device>, phoneNumber: String, getLocalisedString: LocalisedStringV2
            ): ViewState.Content {
                val acceptedStatuses = arrayListOf(
                        ACTIVE,
                        ACTIVATION_SETUP_FAILED,
                        ACTIVATING
                )
                // A device qualifies only if it is owned and its status is one of the three
                // accepted ones, so an owned device with any other status is left out.
                val ownedActiveDevices = deviceList.filter { device ->
                    acceptedStatuses.contains(device.status) && device.owned
                }
                // For example, "123" becomes "+123".
                val formattedPhoneNumber = "+%s".format(phoneNumber)
                // One qualifying device is enough to select the with-subscription text.
                val subtitleKey = if (ownedActiveDevices.isNotEmpty()) {
                    "payment_vf_with_subscription_subtitle"
                } else {
                    "payment_vf_without_subscription_subtitle"
                }
                // The "<msisdn>" placeholder in whichever text was chosen is replaced with the
                // formatted number.
                val replacement = CopyTextReplacement("<msisdn>", formattedPhoneNumber)
                return ViewState.Content(getLocalisedString(subtitleKey, *arrayOf(replacement)))
            }
        }

        object Loading : ViewState()
        data class Error(val enableContactSupport: Boolean) : ViewState()
        data class Content(val subtitle: String) : ViewState()
        object Empty : ViewState()
    }
}
