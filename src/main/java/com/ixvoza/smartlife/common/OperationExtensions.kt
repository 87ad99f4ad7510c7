/*
 * Extension functions over RxJava Flowable streams of Either values, where the left side holds an
 * error and the other side a success. Most operators fold each item so that an error passes
 * through unchanged and only a success reaches the caller's block, either mapped in place with map
 * or swapped for a new Flowable with flatMap. ifErrorGetLatest and inCaseOfNetworkError instead
 * keep the whole history of items through scan and replace later errors with a fallback built from
 * the latest success. Further helpers bridge streams to LiveData and Single and test strings
 * against a list of values.
 */
package com.ixvoza.smartlife.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.toPublisher
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.Left
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.reflect.KFunction
import androidx.lifecycle.toLiveData as publisherToLiveData

/**
 * The body is wrapped in an Observer bound to this owner, so it only receives values while the
 * owner's lifecycle is active.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
    liveData.observe(this, Observer(body))
}

//FROM Either TO Another Either

fun <E, T, Y> Flowable<Either<E, T>>.transformEitherSuccess(successBlock: (T) -> Either<E, Y>): Flowable<Either<E, Y>> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just<Either<E, Y>>(Left(it)) },
            fnR = { Flowable.just(successBlock(it)) }
        )
    }

/**
 * Only errors go to errorBlock, which may turn them into a success or a different error. Successes
 * are rewrapped with value and otherwise left unchanged.
 */
fun <E, T> Flowable<Either<E, T>>.transformEitherError2(errorBlock: (E) -> Either<E, T>): Flowable<Either<E, T>> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just(errorBlock(it)) },
            fnR = { Flowable.just<Either<E, T>>(value(it)) }
        )
    }

/**
 * The function is invoked by reflection with the success as its only argument, so a function with
 * a different parameter list fails at call time.
 */
fun <E, T> Flowable<Either<E, T>>.provideMajorUseCase(
    successBlock: KFunction<Flowable<Either<E, T>>>
): Flowable<Either<E, T>> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just<Either<E, T>>(Left(it)) },
            fnR = { successBlock.call(it) }
        )
    }

/**
 * For example, with ignore holding X, an error equal to X is emitted as is, while any other error
 * is replaced by whatever stream errorBlock returns.
 */
fun <E, T, F> Flowable<Either<E, T>>.provideMajorUseCaseAndTransform2(
    errorBlock: (E) -> Flowable<Either<E, F>>,
    successBlock: (T) -> Flowable<Either<E, F>>,
    vararg ignore: GenericErrorType
): Flowable<Either<E, F>> =
    this.flatMap { either ->
        either.fold(
            fnL = { error ->
                // ignored error types are passed on without calling errorBlock
                if (ignore.any { type -> type == error }) {
                    Flowable.just<Either<E, F>>(Left(error))
                } else {
                    errorBlock(error)
                }
            },
            fnR = { data -> successBlock(data) }
        )
    }

/**
 * Both branches are wrapped with value, so the result stream carries only successes, and errors
 * are converted into an F by errorBlock.
 */
fun <E, T, F> Flowable<Either<E, T>>.provideUseCaseAndTransform(
    successBlock: (T) -> F,
    errorBlock: (E) -> F
): Flowable<Either<E, F>> =
    this.map { either ->
        either.fold(
            fnL = { error -> value(errorBlock(error)) },
            fnR = { data -> value(successBlock(data)) }
        )
    }

/**
 * Turns each error after the first item into a fallback built from the latest success. Example:
 * Right(a), Left(e), Right(b) emits Right(a), then Right(defaultValue(a)), then Right(b). An error
 * with no success before it is passed on unchanged.
 */
fun <T> Flowable<Either<GenericErrorType, T>>.ifErrorGetLatest(
    defaultValue: (T) -> T
): Flowable<Either<GenericErrorType, T>> =
    this.map { arrayListOf(it) }.scan { first, next ->
        first.addAll(next)
        // The same list instance is returned and grows with each item, so each emission is the
        // full history so far. Example: a, b, c yields [a], [a, b] and [a, b, c].
        first
    }
        .flatMap { result ->
            Flowable.defer<Either<GenericErrorType, T>> {
                // This list is rebuilt from the history on every emission, so its last element is
                // always the most recent success.
                val resultuntilnow = arrayListOf<T>()

                // errors are skipped, only successful values are collected
                result.forEach {
                    it.fold(
                        { },
                        { data -> resultuntilnow.add(data) }
                    )
                }

                when {
                    // This branch covers only the first item, because scan's first emission is a
                    // one-element list. A first error is emitted unchanged, since there is no
                    // earlier success to fall back on.
                    result.size <= 1 -> {
                        Flowable.just(
                            if (result.last() !is Left) {
                                value(resultuntilnow.last())
                            } else {
                                result.last()
                            }
                        )
                    }
                    // When the newest item is a success, it is also the last element of
                    // resultuntilnow, so that data is what gets emitted.
                    result.size > 1 -> {
                        Flowable.just(if (result.last() !is Left) {
                            value(resultuntilnow.last())
                        } else {
                            // resultuntilnow holds successes only, so its last element is the
                            // latest success before this error; with none yet, the error is
                            // passed on unchanged.
                            resultuntilnow.lastOrNull()?.let { value(defaultValue(it)) } ?: result.last()
                        })
                    }
                    else -> {
                        Flowable.just(value(resultuntilnow.last()))
                    }
                }
            }
        }

/**
 * This works like ifErrorGetLatest, but from the second item on each success also passes the whole
 * success history to executeCode. Example: Right(a), Right(b) calls executeCode with [a, b] and
 * emits Right(b).
 */
fun <T> Flowable<Either<GenericErrorType, T>>.inCaseOfNetworkError(
    defaultValue: (T) -> T,
    executeCode: ((List<T>) -> Boolean)? = null
): Flowable<Either<GenericErrorType, T>> =

    this.map { arrayListOf(it) }.scan { first, next ->

        first.addAll(next)
        first
    }
        .flatMap { result ->

            Flowable.defer<Either<GenericErrorType, T>> {

                val resultUntilNow = arrayListOf<T>()

                // errors are skipped, only successful values are collected
                result.forEach {
                    it.fold(
                        { },
                        { data -> resultUntilNow.add(data) }
                    )
                }

                when {
                    result.size <= 1 -> {
                        Flowable.just(
                            if (result.last() !is Left) {
                                value(resultUntilNow.last())
                            } else {
                                result.last()
                            }
                        )
                    }
                    result.size > 1 -> {
                        val either: Either<GenericErrorType, T> = if (result.last() !is Left) {
                            // The Boolean this returns is not used, and the call is skipped for
                            // the first item, which takes the branch above.
                            executeCode?.invoke(resultUntilNow)
                            value(resultUntilNow.last())
                        } else {
                            // Example: Right(a), Left(e) emits Right(defaultValue(a)) for the
                            // error. An error with no earlier success is passed on as is.
                            resultUntilNow.lastOrNull()?.let { value(defaultValue(it)) } ?: result.last()
                        }
                        Flowable.just(either)
                    }
                    else -> {
                        Flowable.just(value(resultUntilNow.last()))
                    }
                }
            }
        }

/**
 * Both sides are collapsed into one type V, so the output is no longer an Either and errors become
 * ordinary items.
 */
fun <E, T, V> Flowable<Either<E, T>>.transformAndConvertsResult(
    successBlock: (T) -> V,
    errorBlock: (E) -> V
): Flowable<V> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just(errorBlock(it)) },
            fnR = { Flowable.just(successBlock(it)) }
        )
    }

/**
 * Only the first item is used. An error becomes an Exception whose message is the error's
 * toString(), and a stream that completes with no items fails through firstOrError.
 */
fun <E, T> Flowable<Either<E, T>>.toSingle(): Single<T> =
    this.firstOrError().flatMap { either ->
        either.fold(
            { error -> Single.error<T>(Exception(error.toString())) },
            { data -> Single.just(data) }
        )
    }

/**
 * Because E is a subtype of R, an incoming error can be passed on as a Left of the wider type R
 * unchanged.
 */
fun <R, E : R, T, F> Flowable<Either<E, T>>.provideUseCaseChangingStream(
    successBlock: (T) -> Flowable<Either<R, F>>
): Flowable<Either<R, F>> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just<Either<R, F>>(Left(it)) },
            fnR = { successBlock(it) }
        )
    }

/**
 * The Either returned by the reflected call replaces the item, so a success can turn into an error
 * here.
 */
fun <E, T> Flowable<Either<E, T>>.provideUseCase(
    successBlock: KFunction<Either<E, T>>
): Flowable<Either<E, T>> =
    this.map { either -> either.fold(fnL = { Left(it) }, fnR = { successBlock.call(it) }) }

fun <E, T> Flowable<Either<E, T>>.provideUseCase(
    successBlock: (T) -> Either<E, T>
): Flowable<Either<E, T>> =
    this.map { either -> either.fold(fnL = { Left(it) }, fnR = { successBlock(it) }) }

/**
 * Both sides are unwrapped to a plain T through reflected calls, so no error information remains
 * in the output.
 */
fun <E, T> Flowable<Either<E, T>>.provideUseCase(
    errorBlock: KFunction<T>,
    block: KFunction<T>
): Flowable<T> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just(errorBlock.call(it)) },
            fnR = { Flowable.just(block.call(it)) }
        )
    }

/**
 * Successes are mapped synchronously and rewrapped with value, while errors keep their type E.
 */
fun <E, T, F> Flowable<Either<E, T>>.provideUseCaseAndTransform(
    successBlock: (T) -> F
): Flowable<Either<E, F>> =
    this.map { either ->
        either.fold(
            fnL = { Left(it) },
            fnR = { value(successBlock(it)) }
        )
    }

/**
 * The success is passed to the function by reflection, and its stream replaces the item.
 */
@Deprecated("Use provideMajorUseCaseTransforming() instead")
fun <E, T, F> Flowable<Either<E, T>>.provideMajorUseCaseAndTransform(
    successBlock: KFunction<Flowable<Either<E, F>>>
): Flowable<Either<E, F>> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just<Either<E, F>>(Left(it)) },
            fnR = { successBlock.call(it) }
        )
    }

/**
 * The success data is discarded, and the block only receives Unit, so it can react to a success
 * but cannot read it.
 */
@Deprecated("Use provideMajorUseCaseTransforming() instead")
fun <E, T, F> Flowable<Either<E, T>>.provideMajorUseCaseAndTransform2(
    successBlock: (Unit) -> Flowable<Either<E, F>>
): Flowable<Either<E, F>> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just<Either<E, F>>(Left(it)) },
            fnR = { successBlock(Unit) }
        )
    }

/**
 * Because flatMap merges the inner streams, items from several successes can interleave if those
 * streams emit asynchronously.
 */
fun <E, T, F> Flowable<Either<E, T>>.provideMajorUseCaseTransforming(successBlock: (T) -> Flowable<Either<E, F>>): Flowable<Either<E, F>> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just<Either<E, F>>(Left(it)) },
            fnR = { successBlock(it) }
        )
    }

/**
 * Each side gets its own stream, and those streams are merged into the output by flatMap.
 */
fun <E, T, F> Flowable<Either<E, T>>.provideMajorUseCaseTransforming(
    successBlock: (T) -> Flowable<Either<E, F>>,
    errorBlock: (E) -> Flowable<Either<E, F>>
): Flowable<Either<E, F>> =
    this.flatMap { either ->
        either.fold(
            fnL = { errorBlock(it) },
            fnR = { successBlock(it) }
        )
    }

/**
 * This is limited to GenericErrorType errors. The returned Either replaces the success, so the
 * function may also produce an error.
 */
fun <T, F> Flowable<Either<GenericErrorType, T>>.provideUseCaseTransforming(function: (T) -> Either<GenericErrorType, F>): Flowable<Either<GenericErrorType, F>> =
    this.map { either -> either.fold({ Left(it) }, { function(it) }) }

/**
 * An error runs errorBlock and then emits nothing, so downstream sees only success values, each
 * after successBlock has run on it.
 */
fun <E, T> Flowable<Either<E, T>>.transformResult(
    successBlock: (T) -> Unit,
    errorBlock: (E) -> Unit
): Flowable<T> =
    this.flatMap { either ->
        either.fold(
            {
                errorBlock(it)
                Flowable.empty<T>()
            },
            {
                successBlock(it)
                Flowable.just(it)
            }
        )
    }

/**
 * The success is handed to a block that returns a new stream with the same types, and errors skip
 * the block.
 */
fun <E, T> Flowable<Either<E, T>>.provideMajorUseCase(
    successBlock: (T) -> Flowable<Either<E, T>>
): Flowable<Either<E, T>> =
    this.flatMap { either ->
        either.fold(
            fnL = { Flowable.just<Either<E, T>>(Left(it)) },
            fnR = { successBlock(it) }
        )
    }

/**
 * Ignored error types are compared with the error by equality and emitted unchanged. Other errors
 * go to errorBlock, which returns the replacement stream.
 */
fun <E, T> Flowable<Either<E, T>>.provideMajorUseCase(
    errorBlock: (E) -> Flowable<Either<E, T>>,
    successBlock: (T) -> Flowable<Either<E, T>>,
    vararg ignore: GenericErrorType
): Flowable<Either<E, T>> =
    this.flatMap { either ->
        either.fold(
            fnL = { error ->
                // ignored error types are passed on without calling errorBlock
                if (ignore.any { type -> type == error }) {
                    Flowable.just<Either<E, T>>(Left(error))
                } else {
                    errorBlock(error)
                }
            },
            fnR = { data -> successBlock(data) }
        )
    }

/**
 * A null list gives null. Otherwise the elements are copied into a new ArrayList.
 */
fun <T> List<T>?.toArrayList(): ArrayList<T>? {
    return this?.let { ArrayList(it) }
}

/**
 * The resulting LiveData subscribes to the Flowable only while it has active observers.
 */
fun <T> Flowable<T>.toLiveData(): LiveData<T> {
    return this.publisherToLiveData()
}

/**
 * The LiveData is exposed as a Flowable through a Publisher tied to the given lifecycle owner.
 */
fun <T> LiveData<T>.toFlowable(lifecycleOwner: LifecycleOwner): Flowable<T> = Flowable.fromPublisher(this.toPublisher(lifecycleOwner))

/**
 * Puts emitted items into the final LiveData.
 */
fun <T> Flowable<T>.toRotationAwareLiveData(liveData: MutableLiveData<T>): Disposable = this.subscribe {
    // postValue can be called from any thread. If several values are posted before the main thread
    // handles them, only the last one is delivered.
    liveData.postValue(it)
}

/**
 * ignoreCase is passed to equals. An empty array gives false here and true in isNoneOfThese.
 */
fun String.isOneOfThese(vararg values: String, ignoreCase: Boolean = true): Boolean =
    values.find { this.equals(it, ignoreCase) } != null

/**
 * This is the exact negation of isOneOfThese and uses the same ignoreCase rule.
 */
fun String.isNoneOfThese(vararg values: String, ignoreCase: Boolean = true): Boolean =
    values.find { this.equals(it, ignoreCase) } == null
