/*
 * Wraps an Either's right value, which map and flatMap transform.
 */
package com.ixvoza.smartlife.common.either

data class Right<T>(val value : T) : Either<Nothing, T>()
