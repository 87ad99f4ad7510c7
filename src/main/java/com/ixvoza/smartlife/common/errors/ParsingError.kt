/*
 * Declares a stateless, serializable singleton error that is a GenericErrorType.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

@Serializable
object ParsingError : GenericErrorType()
