/*
 * Checks that a settings URL was supplied and emits a single result through the FlowableUseCase
 * invoke-to-run path.
 */
package com.ixvoza.smartlife.common.usecases

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import io.reactivex.Flowable

class IsUrlValidUseCase : FlowableUseCase<Boolean, IsUrlValidUseCase.Params>() {
    override fun run(params: Params): Flowable<Either<GenericErrorType, Boolean>> {
        // An empty string emits the caller's error. Any non-empty string, even a malformed one,
        // emits true, so false is never emitted.
        return Flowable.just(if (params.defaultSettingsUrl.isEmpty()) error(params.error) else value(true))
    }

    data class Params(val defaultSettingsUrl: String, val error: GenericErrorType)
}
