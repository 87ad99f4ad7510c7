package com.ixvoza.smartlife.addons.subscribe.usecases

import com.ixvoza.smartlife.addons.subscribe.SupportedAddonFeatures
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.services.ServicesRepository

import io.reactivex.Flowable

/**
 * It is a way of carrying out whether the customer can subscribe the given add-ons. The add-on can be subscribed if
 * the add-on services associated to them is supported by this version of the App.
 */
class AddonCompatibilityUseCase(private val servicesRepository: ServicesRepository) :
        FlowableUseCase<List<AddonPricePlan>, AddonCompatibilityUseCase.Params>() {

    data class Params(val givenAddonPricePlans: List<AddonPricePlan>,
                      val deviceDetails: DeviceDetails)

    /**
     * True when nothing is needed. Otherwise every needed feature must be in a non-empty supported
     * set. For example, needing [a, b] with [a] supported leaves [b] missing, so this returns
     * false.
     */
    internal fun isAddonAllowed(featuresNeeded: List<String>): Boolean {
        val missingFeatures = featuresNeeded.minus(SupportedAddonFeatures.currentSupportedFeatures)
        Logger.d("There are features requested [$featuresNeeded] not supported [$missingFeatures] in the feature set " +
                "[${SupportedAddonFeatures.currentSupportedFeatures}]")
        // Allowed when nothing is needed, or when every needed feature is in a non-empty supported set
        return featuresNeeded.isEmpty() || (!featuresNeeded.isEmpty() && !SupportedAddonFeatures.currentSupportedFeatures.isEmpty() && missingFeatures.isEmpty())
    }

    /**
     * Work runs inside defer, so the service lookups and the flag updates repeat on every
     * subscription, using the services emitted at that time.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, List<AddonPricePlan>>> =
            servicesRepository.getServicesFromDB(null).provideMajorUseCaseTransforming { services ->
                Flowable.defer {
                    // First check the active add-ons for the price plan
                    val addonServices: List<AddonServiceDetails> = params.deviceDetails.productInfo.pricePlans.flatMap { pp ->
                        pp.addonServices.filter { service ->
                            // Include in the list of add-ons just the ones which have the serviceUID defined in the service list
                            services.any { it.serviceUID == service.serviceUID }
                        }
                    }

                    // For each add-on, we need to find the serviceUID so that we can find if the SDK supports it in the features
                    val givenAddonServices: List<Pair<String, AddonPricePlan>> = params.givenAddonPricePlans.map { addonPricePlan ->
                        val serviceUID = addonServices.firstOrNull {
                            // The first active add-on service listing this plan id wins. With no
                            // match the UID falls back to an empty string.
                            it.servicePricePlans.contains(addonPricePlan.pricePlanId)
                        }?.serviceUID ?: ""

                        Pair(serviceUID, addonPricePlan)
                    }

                    val sdkSupportedPricePlans: List<AddonPricePlan> = givenAddonServices.map { addonService: Pair<String, AddonPricePlan> ->
                        Logger.d("For the addon serviceUID [${addonService.first}]")
                        // When no known service carries this UID, the required list is empty.
                        // isAddonAllowed then returns true, so the plan is marked supported.
                        val serviceReqFeatureSupport: List<String> = services.firstOrNull { it.serviceUID == addonService.first }?.requiredFeatureSupport
                                ?: emptyList()
                        // and modify the add-on price plan so that the user can know if they can subscribe it or not
                        addonService.second.isAddonSupported = isAddonAllowed(serviceReqFeatureSupport)
                        // This is the same instance passed in Params, so the caller's list sees
                        // the addonSupported flag too. The output keeps input order, one entry per
                        // given plan.
                        addonService.second
                    }
                    Flowable.just(sdkSupportedPricePlans.value())
                }
    }
}
