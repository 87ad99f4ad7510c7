/*
 * Runs the check of whether default settings must be fetched, using the URL given at construction,
 * and returns the result as a Flowable of Either.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.configuration.useCases.ShouldFetchDefaultSettingsUseCase
import com.ixvoza.smartlife.configuration.useCases.ShouldFetchUseCaseParams
import io.reactivex.Flowable

internal class DefaultSettingsRequest(
    private val shouldFetchDefaultSettingsUseCase: ShouldFetchDefaultSettingsUseCase,
    private val defaultSettingsUrl: String
) : Function1<Boolean, @JvmSuppressWildcards Flowable<Either<GenericErrorType, Boolean>>> {
    override fun invoke(p1: Boolean): Flowable<Either<GenericErrorType, Boolean>> {
        // The incoming Boolean is ignored; the result depends only on the use case run with
        // defaultSettingsUrl.
        return shouldFetchDefaultSettingsUseCase.run(ShouldFetchUseCaseParams(defaultSettingsUrl))
    }
}
