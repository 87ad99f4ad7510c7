package com.ixvoza.smartlife.common.errors

/**
 * Receiver form of [convertToGenericErrorType]: maps this failure to the app's error type, e.g.
 * for `transformToEither(Throwable::convertToGenericErrorType)`.
 */
fun Throwable.convertToGenericErrorType(): GenericErrorType = convertToGenericErrorType(this)
