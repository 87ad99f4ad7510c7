package com.ixvoza.smartlife.authentication.internal

/**
 * Raised when IDTM completes without handing over an access token.
 */
internal class NullAccessTokenException(message: String) : Exception(message)
