/*
 * Wipes per-user state on logout. It deletes client configuration and secure data, clears storage
 * in the background, and resets several DefaultPreferences flags and the map type to
 * two-dimensional. It then disposes tracked network subscriptions, resets BaseService and
 * refreshes the localisation country code. All steps share one try block, so an exception in any
 * step skips every step after it.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.common.DisposableManager
import com.ixvoza.smartlife.common.ILogoutCleaning
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dataaccess.StorageCleaner
import com.ixvoza.smartlife.localstorage.ClientPreferences
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.MapPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.translations.LocalisationManager
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogoutCleaning @Inject constructor(
    private val mapPreferences: MapPreferences,
    private val networkDisposableManager: DisposableManager,
    private val localisationManager: LocalisationManager,
    private val storageCleaner: StorageCleaner,
    private val defaultPreferences: DefaultPreferences
) : ILogoutCleaning {

    override fun cleanUp() {
        try {
            ClientPreferences().deleteClientConfiguration()
            SecurePreferences().deleteSecureData()
            // The launch is not awaited, so cleanUp can return before storage is cleared. Errors
            // inside the coroutine are not caught by this try block.
            GlobalScope.launch { storageCleaner.clear() }
            defaultPreferences.appInitializationCached = false
            defaultPreferences.notEligible = false
            defaultPreferences.hasUnseenInvites = false
            defaultPreferences.resetLoginStatus()
            mapPreferences.mapType = Enums.MAP_TYPE.TWO_DIMENSIONAL
            defaultPreferences.resetCountryCode()
            networkDisposableManager.dispose()
            BaseService.reset()
            // This runs after resetCountryCode, so anything it reads from preferences reflects the
            // reset value.
            localisationManager.updateCountryCode()
        } catch (e: Exception) {
            // The error is only logged and never rethrown, so callers cannot tell that the cleanup
            // stopped partway.
            Logger.e(e, "Error on cleanupOnLogout")
        }
    }
}
