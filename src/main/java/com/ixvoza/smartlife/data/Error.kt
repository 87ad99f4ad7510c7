/*
 * Failure case of Result, holding the thrown cause, typed as Result of Nothing.
 */
package com.ixvoza.smartlife.data

data class Error(val throwable: Throwable) : Result<Nothing>()
