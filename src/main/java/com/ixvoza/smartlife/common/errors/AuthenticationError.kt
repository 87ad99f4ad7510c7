/*
 * Serializable authentication error whose message becomes null when absent from input.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationError(val message: String? = null) : GenericErrorType()
