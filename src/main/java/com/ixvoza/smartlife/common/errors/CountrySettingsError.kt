/*
 * Serializable MultipleFlowErrorType that wraps one GenericErrorType and hands it to the parent
 * constructor.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CountrySettingsError(
    @Contextual val countrySettingsError: GenericErrorType,
) : MultipleFlowErrorType(
    countrySettingsError
)
