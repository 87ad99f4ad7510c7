/*
 * Resolves the services to show during onboarding for a device. It takes the product found for the
 * hardware UID and passes it to ValidServicesUseCase with the ONBOARDING context through
 * provideUseCaseChangingStream. The result is reduced to a Single that always succeeds with a
 * list, empty on any error.
 */
package com.ixvoza.smartlife.services

import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.provideUseCaseChangingStream
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.products.Product
import com.ixvoza.smartlife.data.settings.products.services.Service

import io.reactivex.Single

class OnboardingServicesRepository(
    private val filterProductUseCase: FetchDeviceProductUseCase = FetchDeviceProductUseCase(SettingsRepository.getInstance()),
    private val validServicesUseCase: ValidServicesUseCase = ValidServicesUseCase()
) {
    fun provideServices(hardwareUid: String): Single<List<Service>> {
        // singleOrError, applied to this stream, fails the Single if the stream ends with no item
        // or emits more than one.
        return filterProductUseCase.run(hardwareUid).provideUseCaseChangingStream { product: Product ->
            validServicesUseCase.run(ValidServicesUseCase.Params(product, Enums.V_HOME_CONTEXT.ONBOARDING))
        }
            .singleOrError()
            .map {
                // A Left, such as EmptyResult for an unknown hardware UID, is turned into an empty
                // list, so subscribers never see an error value.
                it.fold({
                    listOf()
                }, {
                    it
                })
            }
    }
}
