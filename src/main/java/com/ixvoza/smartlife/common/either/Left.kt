/*
 * Wraps an Either's left value, which flatMap passes through unchanged.
 */
package com.ixvoza.smartlife.common.either

data class Left<T>(val value : T) : Either<T, Nothing>()
