/*
 * Sealed serializable base for errors that wrap another GenericErrorType, resolved contextually at
 * runtime.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class MultipleFlowErrorType(
    @Contextual
    val errorType: GenericErrorType,
) : GenericErrorType()
