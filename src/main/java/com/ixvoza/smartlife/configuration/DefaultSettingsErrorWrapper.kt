/*
 * Turns a GenericErrorType into an error Either typed for the pair of master settings and default
 * RealmSettings.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.errors.DefaultSettingsError
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.MultipleFlowErrorType
import com.ixvoza.smartlife.data.settings.MasterSettings

internal object DefaultSettingsErrorWrapper : Function1<GenericErrorType,
    Either<GenericErrorType, Pair<MasterSettings, RealmSettings>>> {
    override fun invoke(it: GenericErrorType):
        Either<GenericErrorType, Pair<MasterSettings, RealmSettings>> {
        // A MultipleFlowErrorType is returned unchanged as the error side; any other type is
        // wrapped in DefaultSettingsError first, so the failure carries the default settings tag.
        return if (it !is MultipleFlowErrorType) {
            DefaultSettingsError(it).error()
        } else {
            it.error()
        }
    }
}
