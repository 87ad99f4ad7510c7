/*
 * Gets the minimum supported app version from default settings and pairs it with the installed
 * version. It works on the IO dispatcher, takes the first emission of the settings stream and
 * converts it to Settings. Any failure is logged and falls back to "0" for both versions.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.parsers.toSettings
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.settings.Settings
import com.ixvoza.smartlife.data.update.UpdateVersionPair
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import javax.inject.Inject

/**
 * Sentinel meaning no version is known, used both for a blank setting and for the failure
 * fallback.
 */
private const val EMPTY = "0"

class GetUpdateVersionsUseCase
    @Inject
    constructor(
        private val settingsRepository: SettingsRepositoryV2,
        private val dispatcherProvider: DispatcherProvider,
    ) {
        suspend operator fun invoke(): UpdateVersionPair =
            withContext(dispatcherProvider.io()) {
                return@withContext try {
                    // awaitFirst suspends until the first emission, and throws if the stream
                    // completes empty, which the catch below then handles.
                    val settings = settingsRepository.getDefaultSettings().awaitFirst().toSettings()

                    UpdateVersionPair(
                        minimumAppVersion = getAppMinimumVersion(settings),
                        installedVersion = SharedBuildConfig.getAppInstalledVersion(),
                    )
                } catch (throwable: Throwable) {
                    Logger.e(throwable, "Retrieving update versions failed with error")
                    // Both fields get the sentinel, including the installed version, which was not
                    // the part that failed.
                    UpdateVersionPair(minimumAppVersion = EMPTY, installedVersion = EMPTY)
                }
            }

        private fun getAppMinimumVersion(settings: Settings): String {
            val minimumVersion = settings.smartlifeClientMinimalVersionAndroid
            // A blank or whitespace-only value, for example "  ", is reported as "0" rather than
            // passed through.
            return if (minimumVersion.isNotBlank()) {
                Logger.d("App minimum version: %s", minimumVersion)
                minimumVersion
            } else {
                Logger.d("No information about app minimum version")
                EMPTY
            }
        }
    }
