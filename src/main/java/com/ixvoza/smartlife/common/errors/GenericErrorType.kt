/*
 * Sealed root for error values; subclasses must stay in this package.
 */
package com.ixvoza.smartlife.common.errors

sealed class GenericErrorType
