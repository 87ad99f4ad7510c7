/*
 * Decides whether default settings should be fetched by comparing the requested URL with the first
 * element of the stored master settings pair. A single-item Flowable carries true when the URLs
 * differ, or NotModifiedError when they match.
 */
package com.ixvoza.smartlife.configuration.useCases

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.NotModifiedError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2

import io.reactivex.Flowable

class ShouldFetchDefaultSettingsUseCase(
        private val settingsRepository: SettingsRepositoryV2
) :
    FlowableUseCase<Boolean, ShouldFetchUseCaseParams>() {

    override fun run(params: ShouldFetchUseCaseParams): Flowable<Either<GenericErrorType, Boolean>> {
        // The country-settings use case compares the pair's second element instead.
        val savedUrl = settingsRepository.getMasterSettings().first
        // The repository read and the comparison run when run() is called, not at subscription,
        // because Flowable.just takes an already computed value.
        return Flowable.just(
                if (savedUrl != params.url) {
                    value(true)
                } else {
                    Logger.d("Not modified because app already has the same default setting url ${params.url}=$savedUrl")
                    error(NotModifiedError)
                })
    }
}
