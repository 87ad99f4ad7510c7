/*
 * Decides on the IO dispatcher whether an app update is needed. It returns false at once when
 * SharedBuildConfig disables checks; otherwise it fetches a version pair from
 * GetUpdateVersionsUseCase and asks CompareVersionsUseCase whether one is lower than the other.
 * Any exception thrown inside runCatching is logged and yields false.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Use case checking if an update for the application is needed.
 */
internal class CheckUpdateUseCase @Inject constructor(
    private val getUpdateVersionsUseCase: GetUpdateVersionsUseCase,
    private val compareVersions: CompareVersionsUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(): Boolean = withContext(dispatcherProvider.io()) {
        runCatching {
            Logger.d("Checking if an update is needed")
            if (SharedBuildConfig.shouldCheckForUpdates.not()) {
                Logger.d("Skipping update check.")
                return@runCatching false
            }

            val (currentVersion, compareWithVersion) = getUpdateVersionsUseCase.invoke()
            Logger.d("compareVersions $compareWithVersion $currentVersion")
            // The pair is passed crosswise, so this returns true only when compareWithVersion
            // sorts below currentVersion.
            compareVersions(
                installedVersion = compareWithVersion,
                versionToCompare = currentVersion,
            )
        }.getOrElse { exception ->
            Logger.e(
                exception,
                message = "Update check failed with an exception",
            )
            false
        }
    }
}
