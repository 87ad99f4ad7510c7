/*
 * Turns a GenericErrorType into an error Either typed for MasterSettings.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.MasterSettingsError
import com.ixvoza.smartlife.common.errors.MultipleFlowErrorType
import com.ixvoza.smartlife.data.settings.MasterSettings

internal object MasterSettingsErrorWrapper :
    Function1<GenericErrorType, @JvmSuppressWildcards Either<GenericErrorType, MasterSettings>> {
    override fun invoke(it: GenericErrorType): Either<GenericErrorType, MasterSettings> {
        // A MultipleFlowErrorType is returned unwrapped, and every other type is wrapped in
        // MasterSettingsError before it becomes the error side; the default and country wrappers
        // follow the same rule.
        return if (it !is MultipleFlowErrorType) {
            MasterSettingsError(it).error()
        } else {
            it.error()
        }
    }
}
