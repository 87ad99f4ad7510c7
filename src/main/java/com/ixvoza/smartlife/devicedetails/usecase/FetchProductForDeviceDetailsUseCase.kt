/*
 * Looks up the settings product whose hardware ID matches the device's hardware UID and emits the
 * result once on a Flowable as an Either. A device that is neither active nor marked as activation
 * setup failed gets EmptyResult before the settings are read.
 */
package com.ixvoza.smartlife.devicedetails.usecase

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.settings.products.Product

import io.reactivex.Flowable

/**
 * The repository defaults to the shared SettingsRepository instance, so another can be passed in
 * through the constructor.
 */
class FetchProductForDeviceDetailsUseCase(private val repository: SettingsRepository = SettingsRepository.getInstance()):
        FlowableUseCase<Product, FetchProductForDeviceDetailsUseCase.Params>() {
    data class Params(
            val device: DeviceDetails
    )

    override fun run(params: Params): Flowable<Either<GenericErrorType, Product>> {
        /**
         * An inactive device goes on only if its activation setup failed, so any other inactive
         * device ends here with EmptyResult.
         */
        if (!params.device.isActive && !params.device.isActivationSetupFailed) {
            return Flowable.just(error(EmptyResult))
        }

        val either = repository.settings.productsList
                ?.let {
                    if (!params.device.isActive && !params.device.isActivationSetupFailed) {
                        return@run Flowable.just(error(EmptyResult))
                    }

                    // Takes the first product whose hardwareID equals the device's hardware UID;
                    // no match and a null products list both become EmptyResult.
                    it.firstOrNull { product ->
                        product.hardwareID == params.device.productInfo.hardwareType.hardwareUid
                    }?.let { product: Product ->
                        value(product)
                    }?: error(EmptyResult)
                } ?: error(EmptyResult)

        return Flowable.just(either)
    }
}
