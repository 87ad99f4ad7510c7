/*
 * Extends Throwable, not Exception, so handlers that catch only Exception will not catch it; the
 * message is optional.
 */
package com.ixvoza.smartlife.common.errors.exceptions

class NoInternetException(override val message: String? = null) : Throwable(message)
