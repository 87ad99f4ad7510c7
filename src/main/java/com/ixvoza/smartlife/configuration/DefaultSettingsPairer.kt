/*
 * Pairs each RealmSettings it receives with the MasterSettings fixed at construction, so the next
 * stage gets both values as one Pair.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.models.RealmSettings
import com.ixvoza.smartlife.data.settings.MasterSettings

internal class DefaultSettingsPairer(
    private val masterSettings: MasterSettings
) : Function1<RealmSettings, @JvmSuppressWildcards Pair<MasterSettings, RealmSettings>> {
    override fun invoke(it: RealmSettings): Pair<MasterSettings, RealmSettings> {
        return Pair(masterSettings, it)
    }
}
