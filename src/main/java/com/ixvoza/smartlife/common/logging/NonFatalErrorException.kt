package com.ixvoza.smartlife.common.logging

/**
 * Exception for errors that do not crash the app.
 */
internal class NonFatalErrorException(message: String?) : Exception(message)
