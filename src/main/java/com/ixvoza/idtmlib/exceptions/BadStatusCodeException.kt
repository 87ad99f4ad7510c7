package com.ixvoza.idtmlib.exceptions

import com.ixvoza.idtmlib.lib.network.Responsekt

/**
 * Thrown when the server answers with an unexpected status code.
 *
 * @param response Server response
 */
class BadStatusCodeException(val response: Responsekt?) : Exception()
