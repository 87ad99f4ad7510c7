/*
 * Serializable singleton GenericErrorType; no branch of convertToGenericErrorType returns it.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

@Serializable
object LiveChatError : GenericErrorType()
