/*
 * Holds default and market RealmSettings together, each starting as an empty instance.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.models.RealmSettings

data class MixedSettings(
    var defaultSettings: RealmSettings = RealmSettings(),
    var marketSettings: RealmSettings = RealmSettings(),
)
