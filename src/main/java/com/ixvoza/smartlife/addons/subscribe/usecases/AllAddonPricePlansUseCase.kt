/*
 * Fetches every add-on price plan for a device under one price plan by passing both ids to
 * AddonsRepository.getAllAddonPricePlans, returning the repository's Flowable of Either unchanged.
 */
package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.addons.AddonsRepository
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan

import io.reactivex.Flowable

import javax.inject.Inject

class AllAddonPricePlansUseCase @Inject constructor(private val addonsRepository: AddonsRepository) :
        FlowableUseCase<List<AddonPricePlan>, AllAddonPricePlansUseCase.Params>() {

    override fun run(params: Params): Flowable<Either<GenericErrorType, List<AddonPricePlan>>> =
            addonsRepository.getAllAddonPricePlans(params.deviceId, params.pricePlanId)

    /**
     * AvailableAddonPricePlansUseCase fills pricePlanId with the device's subscribed price plan.
     */
    data class Params(val deviceId: String,
                      val pricePlanId: String)
}
