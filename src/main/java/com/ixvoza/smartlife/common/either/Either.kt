package com.ixvoza.smartlife.common.either

/**
 * Represents a result of a computation.
 *
 * Courtesy of sealed classes.
 */
@Deprecated(message = "Avoid using this")
sealed class Either<out L, out R>

/**
 * The Nothing right side lets this fit any Either<E, R> through out variance.
 */
fun <E> left(value: E): Either<E, Nothing> = Left(value)

fun <V> right(value: V): Either<Nothing, V> = Right(value)
/**
 * Same as right; both wrap the value in Right.
 */
fun <V> value(value: V): Either<Nothing, V> = Right(value)

/**
 * Same as left, under a name suited to failure results.
 */
inline fun <E> error(value: E): Either<E, Nothing> = Left(value)

/**
 * Fold on either: applies fnL to the left value or fnR to the right value.
 */
fun<L, R, T> Either<L, R>.fold(fnL : (L) -> T, fnR : (R) -> T)= when(this)
{
    is Left -> fnL(this.value)
    is Right -> fnR(this.value)
}

/**
 * Performs the action only on Right side and ignores the left side.
 */
inline infix fun<L, R> Either<L, R>.foldRight(r: (R) -> Unit) = when(this)
{
    is Left -> {}
    is Right -> r(this.value)
}

/**
 * Applies f to the right value; a left value is passed through unchanged.
 */
infix fun<L,R, T> Either<L, R>.flatMap(f: (R) -> Either<L, T>): Either<L, T> = fold({ left -> this as Left<L> }, f)

/**
 * Just a map where the right side is assumed the correct value.
 */
fun<L, R, T> Either<L, R>.map(f: (R) -> (T)) = flatMap { right -> Right(f(right)) }
