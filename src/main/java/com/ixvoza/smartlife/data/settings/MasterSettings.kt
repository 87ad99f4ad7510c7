/*
 * Mutable etag plus Setting list, searched per country by getCountrySettingsUrl.
 */
package com.ixvoza.smartlife.data.settings

data class MasterSettings(
    var etag: String = "",
    var configsUrls: ArrayList<Setting> = arrayListOf()
)
