/*
 * Pairs fetched market settings with the master and default settings held since construction.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.data.settings.MasterSettings

internal class CountrySettingsPairer(
    private val masterSettings: MasterSettings,
    private val defaultSettings: RealmSettings
) : Function1<RealmSettings, @JvmSuppressWildcards Pair<MasterSettings, MixedSettings>> {
    override fun invoke(marketSettings: RealmSettings): Pair<MasterSettings, MixedSettings> {
        // Each call reuses the same master and default instances; only the market settings vary.
        return Pair(masterSettings, MixedSettings(defaultSettings, marketSettings))
    }

}
