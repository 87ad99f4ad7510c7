/*
 * Implements StateClearer for VoIP by removing the stored registration and clearing the injected
 * session details provider. clear() does only that. clearAll() first runs clearCommonState, which
 * also wipes the VoIP wrg preferences and the stored WebRtcConfig.
 */
package com.ixvoza.smartlife.voip.preference

import com.ixvoza.smartlife.cache.shared.SPreferenceSingleValueStorage
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import com.ixvoza.smartlife.wrg.state.StateClearer

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class VoIPStateClearer @Inject constructor(
    private val voIPWrgPreferences: VoIPWrgPreferences,
    private val webRtcConfigStorage: SPreferenceSingleValueStorage<WebRtcConfig>,
    @VoIP private val webRtcSessionDetailsProvider: WebRtcSessionDetailsProvider
) : StateClearer {

    /**
     * Only clearAll uses this.
     */
    private fun clearCommonState() {
        voIPWrgPreferences.clear()

        try {
            // runBlocking holds the calling thread until the storage clear returns; any exception
            // is logged rather than thrown, so the rest of clearAll still runs.
            runBlocking {
                Logger.d("Cleared WebRtcConfigStorage? ${webRtcConfigStorage.clear()}")
            }
        } catch (e: Exception) {
            Logger.e(e, "Error clearing WebRtcConfigStorage")
        }
    }

    override fun clear() {
        voIPWrgPreferences.setRegistration(null)
        webRtcSessionDetailsProvider.clear()
    }

    override fun clearAll() {
        clearCommonState()
        voIPWrgPreferences.setRegistration(null)
        webRtcSessionDetailsProvider.clear()
    }
}
