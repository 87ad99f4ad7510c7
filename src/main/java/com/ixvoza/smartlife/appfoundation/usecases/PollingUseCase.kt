/*
 * Wraps another flowable use case so that its stream is subscribed again each time it completes.
 * Each new run waits pollingPeriod milliseconds, so this polls until the subscriber stops.
 */
package com.ixvoza.smartlife.appfoundation.usecases

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.usecases.FlowableUseCase
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class PollingUseCase<Type : Any, in Params, T : FlowableUseCase<Type, Params>>(
    val useCase: T,
    val pollingPeriod: Long
) : FlowableUseCase<Type, Params>() {

    init {
        Logger.v("created with period $pollingPeriod")
    }

    /**
     * The delay starts at each completion, so the time between runs is the run's own duration plus
     * pollingPeriod.
     */
    override fun run(params: Params): Flowable<Either<GenericErrorType, Type>> =
        useCase.run(params).repeatWhen { it.delay(pollingPeriod, TimeUnit.MILLISECONDS) }
}
