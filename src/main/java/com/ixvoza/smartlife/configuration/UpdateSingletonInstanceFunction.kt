/*
 * Wraps SettingsUseCase.updateSingletonInstance as a Function1, so a chain can pass Settings
 * through it and get back an Either of GenericErrorType or Settings.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.settings.Settings

internal class UpdateSingletonInstanceFunction(
    private val settingsUseCase: SettingsUseCase
) : Function1<Settings, Either<GenericErrorType, Settings>> {
    override fun invoke(p1: Settings): Either<GenericErrorType, Settings> {
        return settingsUseCase.updateSingletonInstance(p1)
    }
}
