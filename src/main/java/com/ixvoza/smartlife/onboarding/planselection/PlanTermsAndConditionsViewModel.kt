/*
 * Registers the chosen price plan for a device and reports the outcome to the view as one-off
 * events, along with analytics. preparePaymentPage checks its inputs, records the plan-selected
 * event and converts the contact to the v3 model. preparePayment then runs the registration use
 * case in viewModelScope. A success posts the returned url, while missing inputs or a failed
 * registration send a fail analytics event and post a failure event.
 */
package com.ixvoza.smartlife.onboarding.planselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.toPrimeContactV3
import com.ixvoza.smartlife.data.devicedetails.v3.device.PrimeContact
import com.ixvoza.smartlife.device.RegisterPricePlanUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlanTermsAndConditionsViewModel @Inject constructor(
    private val registerPricePlanUseCase: RegisterPricePlanUseCase,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    sealed class ViewEvent {
        class RegisterPricePlanSuccess(val url: String) : ViewEvent()
        object RegisterPricePlanFailure : ViewEvent()
    }

    fun preparePaymentPage(
        pricePlanReference: String?,
        primeContact: com.ixvoza.smartlife.data.devicedetails.PrimeContact?,
        device: LegacyDevice?
    ) {
        // An empty or null plan reference, or a missing device, fails at once; the analytics label
        // falls back to "NA" when there is no device to supply a hardware uid.
        if (pricePlanReference.isNullOrEmpty() || device == null) {
            val failLabel = device?.hardwareType?.hardwareUid ?: "NA"
            onRegisterPlanFail(failLabel)
            viewEventEmitter.postValue(ViewEvent.RegisterPricePlanFailure)
            return
        }
        device.hardwareType.hardwareUid.let {
            sendPricePlanSelectedEvent(it)
        }

        preparePayment(
            pricePlanReference,
            primeContact?.toPrimeContactV3(),
            device
        )
    }

    private fun preparePayment(
        pricePlanReference: String,
        primeContact: PrimeContact?,
        device: LegacyDevice
    ) {
        viewModelScope.launch {
            // postValue can be called from any thread; a success carries the string returned by
            // the use case as the url.
            when (val result = registerPricePlanUseCase.invoke(pricePlanReference, primeContact, device)) {
                is Success -> viewEventEmitter.postValue(ViewEvent.RegisterPricePlanSuccess(result.data))
                is com.ixvoza.smartlife.data.Error -> {
                    // Only this branch logs a throwable, and its fail event is tagged with the
                    // device's hardware uid.
                    Logger.e(result.throwable, "Failed to register price plan")
                    onRegisterPlanFail(device.hardwareType.hardwareUid)
                }
            }
        }
    }

    private fun onRegisterPlanFail(hardwareUid: String) {
        sendPricePlanAddedFail(hardwareUid)
        viewEventEmitter.postValue(ViewEvent.RegisterPricePlanFailure)
    }

    private fun sendPricePlanAddedFail(hardwareUid: String) {
        smartAppAnalytics.sendEvent(
            "price_plan_added_fail",
            SCREEN_NAME,
            "hardwareUID",
            hardwareUid
        )
    }

    private fun sendPricePlanSelectedEvent(hardwareUid: String) {
        smartAppAnalytics.sendEvent(
            PRICE_PLAN_SELECTED,
            SCREEN_NAME,
            "hardwareUID",
            hardwareUid
        )
    }

    companion object {
        /**
         * Analytics from this view model are attributed to the terms-and-conditions web view
         * screen's class name, not to this class.
         */
        internal val SCREEN_NAME: String = PlanTermsAndConditionsWebViewFragment::class.java.simpleName
        const val PRICE_PLAN_SELECTED = "price_plan_selected"
    }
}
