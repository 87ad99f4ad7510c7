/*
 * Narrows the add-on price plans returned by AllAddonPricePlansUseCase for the device and its
 * subscribed plan. It keeps those listed under the subscribed plan's add-on services and drops any
 * service the customer already has in myAddons. The kept list is emitted as a success value, and
 * errors from the inner use case pass through provideUseCaseTransforming.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.PricePlanDetails

import io.reactivex.Flowable

class AvailableAddonPricePlansUseCase(val allAddonsPricePlanUC: AllAddonPricePlansUseCase)
    : FlowableUseCase<List<AddonPricePlan>, AvailableAddonPricePlansUseCase.Params>()  {

    data class Params(val deviceId: String,
                      val subscribedPricePlan: String,
                      val pricePlanDetails: PricePlanDetails?,
                      val myAddons: List<MyAddon>
    )

    /**
     * A null pricePlanDetails gives no allowed services, so every obtained plan is dropped and the
     * result is an empty list.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, List<AddonPricePlan>>> =
            allAddonsPricePlanUC(AllAddonPricePlansUseCase.Params(params.deviceId, params.subscribedPricePlan)).provideUseCaseTransforming { obtainedPricePlans : List<AddonPricePlan> ->
                val allowedPricePlans = params.pricePlanDetails?.addonServices ?: emptyList()

                Logger.d("Allowed price plans $allowedPricePlans")
                Logger.d("Obtained price plans $obtainedPricePlans")

                val allowedAddons = mutableListOf<AddonPricePlan>()
                /**
                 * A plan is added once per matching service, so duplicates can appear: plan P
                 * listed under services A and B, neither of them owned, yields [P, P].
                 */
                obtainedPricePlans.forEach { pricePlanObtained ->
                    allowedPricePlans.forEach { allowedPlan ->
                        if(allowedPlan.servicePricePlans.contains(pricePlanObtained.pricePlanId) &&
                                params.myAddons.firstOrNull { it.serviceUID == allowedPlan.serviceUID } == null) {
                            allowedAddons.add(pricePlanObtained)
                        }
                    }
                }
                allowedAddons.toList().value()
            }
}
