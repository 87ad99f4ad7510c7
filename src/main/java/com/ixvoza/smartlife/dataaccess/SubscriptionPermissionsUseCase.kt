/*
 * Decides, on the IO dispatcher, whether subscription management is enabled for one hardware UID,
 * based on the mixed settings.
 */
package com.ixvoza.smartlife.dataaccess

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.data.settings.Settings
import kotlinx.coroutines.rx2.awaitFirstOrDefault
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SubscriptionPermissionsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepositoryV2,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun isSubscriptionManagementEnabled(hardwareUID: String) = withContext(dispatcherProvider.io()) {
        // An error or an empty stream falls back to a default Settings. A missing product list or
        // no matching hardwareID yields true. If several products match, the first one wins.
        return@withContext settingsRepository.getMixedSettings().onErrorReturn { Settings() }
            .awaitFirstOrDefault(Settings())
            .productsList?.find { it.hardwareID == hardwareUID }?.isSubscriptionManagementEnabled ?: true
    }
}
