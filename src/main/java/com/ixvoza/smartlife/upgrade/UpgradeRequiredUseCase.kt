/*
 * Decides on the io dispatcher whether a mandatory upgrade is missing. It checks connectivity
 * first, then loads settings for the current language mapping's country, and only after that asks
 * CheckUpdateUseCase. The Boolean from that call is returned as Success. Every failure comes back
 * as Error instead of being thrown.
 */
package com.ixvoza.smartlife.upgrade

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.errors.exceptions.NoInternetException
import com.ixvoza.smartlife.configuration.CheckUpdateUseCase
import com.ixvoza.smartlife.configuration.SettingsUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.network.di.deps.INetworkUtils
import com.ixvoza.smartlife.translations.LocalisationManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpgradeRequiredUseCase @Inject internal constructor(
    private val networkUtils: INetworkUtils,
    private val settingsUseCase: SettingsUseCase,
    private val checkUpdateUseCase: CheckUpdateUseCase,
    private val localisationManager: LocalisationManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(): Result<Boolean> =
        withContext(dispatcherProvider.io()) {
            return@withContext try {
                if (!networkUtils.isConnected()) {
                    // Returns early with NoInternetException so callers can tell offline from
                    // other failures.
                    Error(NoInternetException())
                } else {
                    val currentLanguage =
                        localisationManager.currentLanguageMapping.country

                    // The update check runs only after settings load succeeds. A Result that is
                    // neither Success nor Error would make the cast throw, and the catch below
                    // wraps that too.
                    when (val result = settingsUseCase.runSuspend(currentLanguage)) {
                        is Success -> Success(checkUpdateUseCase.invoke())
                        else -> Error((result as Error).throwable)
                    }
                }
            } catch (error: Throwable) {
                // Exceptions from the connectivity, settings or update calls all end up here as
                // Error.
                Error(error)
            }
        }
}
