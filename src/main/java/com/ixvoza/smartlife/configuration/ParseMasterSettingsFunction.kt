/*
 * Adapts ParseMasterSettingsUseCase to a Function1, so an EtagResponse holding a String body can
 * be parsed within a functional chain into an Either of error or MasterSettings.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.settings.MasterSettings
import com.ixvoza.smartlife.network.EtagResponse

internal class ParseMasterSettingsFunction(
    private val parseMasterSettingsUseCase: ParseMasterSettingsUseCase
) : Function1<EtagResponse<String>, Either<GenericErrorType, MasterSettings>> {
    override fun invoke(p1: EtagResponse<String>): Either<GenericErrorType, MasterSettings> {
        return parseMasterSettingsUseCase.invoke(p1)
    }
}
