/*
 * Narrows a product's services down to the ones that can be shown in a given context and wraps the
 * result in an Either. A service is kept only if all of these hold: it is enabled for the context,
 * it passes the imported isNotEmpty check on its name, and it has a valid card and valid screen
 * info. An empty result becomes the EmptyResult error rather than an empty list.
 */
package com.ixvoza.smartlife.services

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.constants.Enums.V_HOME_CONTEXT
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.data.settings.products.Product
import com.ixvoza.smartlife.data.settings.products.services.Service
import io.reactivex.Flowable

class ValidServicesUseCase : FlowableUseCase<List<Service>, ValidServicesUseCase.Params>() {

    /**
     * Flowable.just emits the one Either and then completes. The filtering runs eagerly when run
     * is called, not on subscription.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, List<Service>>> {
        return Flowable.just(
            validServices(
                params.product.services,
                params.contextType
            )
        )
    }

    /**
     * Only ONBOARDING and DEVICE_DETAILS can return true. Any other context rejects every service,
     * so the result is EmptyResult.
     */
    private fun isServiceEnabledForCurrentContext(
        contextType: V_HOME_CONTEXT,
        service: Service
    ): Boolean = (contextType == V_HOME_CONTEXT.ONBOARDING && service.isEnabledInOnboarding) ||
        (contextType == V_HOME_CONTEXT.DEVICE_DETAILS && service.isEnabledInProductDetails)

    private fun validServices(
        services: List<Service>,
        contextType: V_HOME_CONTEXT
    ): Either<GenericErrorType, List<Service>> {
        // The sequence is lazy, so each service stops at the first filter it fails, and input
        // order is kept. For example, with [A, B, C] where B is disabled for onboarding and C's
        // name is empty, only [A] is returned.
        val validServices = services
            .asSequence()
            .filter { isServiceEnabledForCurrentContext(contextType, it) }
            .filter { it.name.isNotEmpty() }
            .filter { it.hasValidCard() }
            .filter { it.hasValidScreenInfo() }
            .toList()

        return when {
            validServices.isEmpty() -> error(EmptyResult)
            else -> value(validServices)
        }
    }

    /**
     * contextType chooses which enabled flag is checked for each of the product's services.
     */
    data class Params(val product: Product, val contextType: V_HOME_CONTEXT)
}
