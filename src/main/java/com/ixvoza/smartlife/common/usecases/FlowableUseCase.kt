/*
 * Base for use cases that return a Flowable of either an error or a result. Subclasses implement
 * run, and callers call the instance directly through invoke.
 */
package com.ixvoza.smartlife.common.usecases

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import io.reactivex.Flowable

@Deprecated(message = "This is deprecated in favour of creating your own UseCase as needed.")
abstract class FlowableUseCase<Type, in Params> {

    abstract fun run(params: Params): Flowable<Either<GenericErrorType, Type>>

    open operator fun invoke(params: Params): Flowable<Either<GenericErrorType, Type>> {
        return run(params)
    }

}
