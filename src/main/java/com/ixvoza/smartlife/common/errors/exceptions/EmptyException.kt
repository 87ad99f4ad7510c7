/*
 * Plain exception with an optional message that is null when omitted.
 */
package com.ixvoza.smartlife.common.errors.exceptions

class EmptyException(emptyExceptionMessage: String? = null) : Exception(emptyExceptionMessage)
