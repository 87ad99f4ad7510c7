/*
 * Wraps another GenericErrorType as a MultipleFlowErrorType; being a data class, equality compares
 * the wrapped error.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsError(@Contextual val genericErrorType: GenericErrorType) :
    MultipleFlowErrorType(genericErrorType)
