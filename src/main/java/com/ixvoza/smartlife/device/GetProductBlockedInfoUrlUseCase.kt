/*
 * Looks up the onboarding-blocked info URL for one hardware id in the mixed settings, on the IO
 * dispatcher, and returns an empty string when nothing is found.
 */
package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class GetProductBlockedInfoUrlUseCase @Inject constructor(
    private val settingsRepository: SettingsRepositoryV2,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke(hardwareUid: String): String = withContext(dispatcherProvider.io()) {
        // The first settings emission is awaited. A failure is logged and turned into null, so a
        // missing product, a null URL and a failed read all give the caller "".
        runCatching { settingsRepository.getMixedSettings().awaitFirst() }
            .onFailure { Logger.e(it, "Failed to get settings necessary to check onboardingBlockedInfoUrl") }
            .getOrNull()
            ?.productsList
            ?.firstOrNull { it.hardwareID == hardwareUid }
            ?.onboardingBlockedInfoUrl.orEmpty()
    }
}
