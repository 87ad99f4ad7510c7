package com.ixvoza.smartlife.data

/**
 * The successful outcome of a [Result], carrying the produced [data]. Operations without a value
 * return Success(Unit).
 */
data class Success<out T>(val data: T) : Result<T>()
