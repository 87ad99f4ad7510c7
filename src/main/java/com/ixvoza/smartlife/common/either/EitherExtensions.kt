package com.ixvoza.smartlife.common.either

/*
 * Receiver forms of the constructors in Either.kt: `x.value()` is the same as `value(x)`, and so
 * on.
 */

/**
 * This value as a [Right]; same as `value(this)`.
 */
fun <V> V.value(): Either<Nothing, V> = Right(this)

/**
 * This value as a [Right]; same as `right(this)`.
 */
fun <V> V.right(): Either<Nothing, V> = Right(this)

/**
 * This value as a [Left]; same as `left(this)`.
 */
fun <E> E.left(): Either<E, Nothing> = Left(this)

/**
 * This value as a [Left], under a name suited to failure results; same as `error(this)`.
 */
fun <E> E.error(): Either<E, Nothing> = Left(this)
