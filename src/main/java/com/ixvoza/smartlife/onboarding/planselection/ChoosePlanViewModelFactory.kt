/*
 * Supplies ChoosePlanViewModel instances whose per-device inputs are set beforehand through bind,
 * so bind must run before create. bind keeps the device UID and builds a FetchPricePlans from the
 * injected factory. create combines both with the injected use cases, the analytics and a new
 * ChoosePlanViewStateFactory.
 */
package com.ixvoza.smartlife.onboarding.planselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.device.RegisterPricePlanUseCase
import javax.inject.Inject

class ChoosePlanViewModelFactory @Inject constructor(private val fetchPricePlansFactory: FetchPricePlansFactory,
                                                     private val registerPricePlanUseCase: RegisterPricePlanUseCase,
                                                     private val smartAppAnalytics: SmartAppAnalytics,
                                                     private val getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase: GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase) : ViewModelProvider.Factory {

    /**
     * Both lateinit fields are set only in bind; calling create first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceUID: String
    private lateinit var fetchPricePlans: FetchPricePlans

    /**
     * Instantiates necessary dependencies for the [ViewModel].
     *
     * @param isServiceRestart if this is a service restart flow
     * @param deviceUID unique identifier of the device
     * @param pricePlans Supported Price Plans by the device
     * @param deviceType device type
     */
    fun bind(isServiceRestart: Boolean, deviceUID: String, pricePlans: List<PricePlan>, deviceType: String?) {
        this.deviceUID = deviceUID
        // A later bind call replaces both values for any ViewModel created afterwards.
        fetchPricePlans = fetchPricePlansFactory.create(isServiceRestart, deviceUID, pricePlans, deviceType)
    }

    /**
     * modelClass is ignored; a ChoosePlanViewModel is always returned and unchecked-cast to T, so
     * a request for another class fails only where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val pricePlanState = ChoosePlanViewStateFactory(getPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase)
        @Suppress("UNCHECKED_CAST")
        return ChoosePlanViewModel(
            deviceUID,
            fetchPricePlans,
            registerPricePlanUseCase,
            smartAppAnalytics,
            pricePlanState
        ) as T
    }
}
