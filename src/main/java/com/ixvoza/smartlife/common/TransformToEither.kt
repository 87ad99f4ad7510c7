/*
 * Converts RxJava Single, Completable and Flowable streams into Either streams, so a failure
 * arrives as an item rather than as an error signal. Items are wrapped with value or right, and
 * errors go through the caller's transform into error or left.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

fun <E, T> Single<T>.transformToEither(errorTransform: (Throwable) -> E): Single<Either<E, T>> =
    map<Either<E, T>> { value(it) }
    .onErrorReturn { error(errorTransform(it)) }

/**
 * Emits exactly one item and then completes: right(defaultValue) when the Completable completes,
 * or left of the transformed throwable when it fails.
 */
fun <T> Completable.transformToEither(defaultValue: T, errorTransform: (Throwable) -> GenericErrorType): Flowable<Either<GenericErrorType, T>> =
    toSingleDefault<Either<GenericErrorType, T>>(right(defaultValue))
        .onErrorReturn { left(errorTransform(it)) }
        .toFlowable()

@Deprecated(message = "This should be renamed, because it doesn't transform to either but simply always generates an Either with a default value")
fun <T> Completable.transformToEither(defaultValue: T): Flowable<Either<GenericErrorType, T>> =
    toSingleDefault<Either<GenericErrorType, T>>(right(defaultValue))
        .onErrorReturn { right(defaultValue) }
        .toFlowable()

/**
 * Upstream errors are not caught here, so they still end the stream as error signals.
 */
fun <E, T> Flowable<T>.transformToEither(): Flowable<Either<E, T>> =
    map<Either<E, T>> { value(it) }

fun <E, T> Flowable<T>.transformToEither(error: E): Flowable<Either<E, T>> =
    map<Either<E, T>> { value(it) }
        .onErrorReturn { error(error) }

/**
 * onErrorReturn emits a single error item and then completes, so nothing from upstream after the
 * failure is delivered.
 */
fun <E, T> Flowable<T>.transformToEither(errorTransform: (Throwable) -> E): Flowable<Either<E, T>> =
    map<Either<E, T>> { value(it) }
        .onErrorReturn { error(errorTransform(it)) }
