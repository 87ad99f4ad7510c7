/*
 * Looks up, in the current settings, the product whose hardwareID equals the given hardware UID.
 * It emits one Either: the match wrapped by value(), or Left(EmptyResult) when the product list is
 * null or nothing matches.
 */
package com.ixvoza.smartlife.services

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.Left
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.EmptyResult
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.settings.products.Product

import io.reactivex.Flowable

class FetchDeviceProductUseCase(private val settingsRepository: SettingsRepository) :
    FlowableUseCase<Product, String>() {

    override fun run(hardwareUid: String): Flowable<Either<GenericErrorType, Product>> {
        // fromCallable defers reading the settings until subscription, so each subscriber sees the
        // settings as they are at that moment.
        return Flowable.fromCallable<Either<GenericErrorType, Product>> {
            settingsRepository.settings
                .productsList?.let {
                    // find returns the first match, so if two products share a hardwareID, the
                    // earlier one in the list wins.
                    it.find { it.hardwareID == hardwareUid }?.let {
                        // The labelled return leaves the callable with the match; without it,
                        // control would fall through to Left(EmptyResult).
                        return@fromCallable it.value()
                    }
                }
            Left(EmptyResult)
        }
    }
}
