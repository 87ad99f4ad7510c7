/*
 * Deprecated serializable singleton error; convertToGenericErrorType never produces it.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

@Deprecated("This is only for legacy reasons...")
@Serializable
object LegacyError : GenericErrorType()
