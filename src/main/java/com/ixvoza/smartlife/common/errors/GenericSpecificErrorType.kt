/*
 * Sealed subtype of GenericErrorType, so its instances pass GenericErrorType checks.
 */
package com.ixvoza.smartlife.common.errors

sealed class GenericSpecificErrorType : GenericErrorType()
