/*
 * Wraps any GenericErrorType as a MultipleFlowErrorType, serializing it through a contextual
 * serializer.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DefaultSettingsError(
    @Contextual val defaultSettingsError: GenericErrorType
) : MultipleFlowErrorType(defaultSettingsError)
