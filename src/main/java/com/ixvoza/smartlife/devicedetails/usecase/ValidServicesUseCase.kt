/*
 * Filters a product's services down to those that pass four display checks and wraps the outcome
 * in an Either: an EmptyResult error when nothing passes, otherwise the filtered list. run
 * computes the result when it is called, because the argument to Flowable.just is evaluated first,
 * and then emits that single value.
 */
package com.ixvoza.smartlife.devicedetails.usecase

import com.ixvoza.smartlife.cache.shared.isNotEmpty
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
     * A service is kept only when all four checks hold, and kept services stay in their original
     * order.
     */
    private fun validServices(services: List<Service>): Either<GenericErrorType, List<Service>> {
        val validServices = services
            .asSequence()
            .filter { service ->
                service.isEnabledInProductDetails &&
                        service.name.isNotEmpty() &&
                        service.hasValidCard() &&
                        service.hasValidScreenInfo()
            }
            .toList()

        // An empty input list also ends here, so callers get an EmptyResult error rather than an
        // empty list.
        return if (validServices.isEmpty()) {
            EmptyResult.error()
        } else {
            validServices.value()
        }
    }

    override fun run(params: Params): Flowable<Either<GenericErrorType, List<Service>>> {
        return Flowable.just(validServices(params.product.services))
    }

    data class Params(
        val product: Product
    )
}
