/*
 * Converts a cached RealmSettings into a Settings model by delegating to the toSettings extension,
 * so it can serve as a map step.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.cache.parsers.toSettings
import com.ixvoza.smartlife.data.settings.Settings

internal object ToSettingsMapper : Function1<RealmSettings, @JvmSuppressWildcards Settings> {
    override fun invoke(it: RealmSettings): Settings {
        return it.toSettings()
    }
}
