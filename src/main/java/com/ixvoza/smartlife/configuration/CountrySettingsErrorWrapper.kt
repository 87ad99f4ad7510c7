/*
 * Turns a GenericErrorType into an error Either typed for the pair of master settings and mixed
 * settings.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.errors.CountrySettingsError
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.MultipleFlowErrorType
import com.ixvoza.smartlife.data.settings.MasterSettings

internal object CountrySettingsErrorWrapper :
    Function1<GenericErrorType, @JvmSuppressWildcards Either<GenericErrorType, Pair<MasterSettings, MixedSettings>>> {
    override fun invoke(it: GenericErrorType): Either<GenericErrorType, Pair<MasterSettings, MixedSettings>> {
        // A MultipleFlowErrorType is returned as it stands; every other type is first wrapped in
        // CountrySettingsError.
        return if (it !is MultipleFlowErrorType) {
            CountrySettingsError(it).error()
        } else {
            it.error()
        }
    }
}
