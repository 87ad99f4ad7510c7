/*
 * Serializable MultipleFlowErrorType that wraps one GenericErrorType and hands it to the parent
 * constructor.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CountryCopyTextError(
    @Contextual val countryCopyTextError: GenericErrorType,
) : MultipleFlowErrorType(
    countryCopyTextError
)
