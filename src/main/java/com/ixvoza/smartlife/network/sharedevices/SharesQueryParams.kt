package com.ixvoza.smartlife.network.sharedevices

import com.ixvoza.smartlife.network.sharedevices.enums.ShareStatus
import com.ixvoza.smartlife.network.sharedevices.enums.SharedUserType
import java.util.Locale

/**
 * Data class representing query parameters for shared device lookups.
 * This class should be used when querying share information for devices.
 *
 * @property deviceId The ID of the device to fetch the shares for.
 * @property shareStatus The status of the shares to fetch; ACTIVE by default.
 * @property type The type of shared user to fetch; RECIPIENT by default.
 */
data class SharesQueryParams(
    val deviceId: String,
    val shareStatus: ShareStatus = ShareStatus.ACTIVE,
    val type: SharedUserType = SharedUserType.RECIPIENT
) {
    /**
     * Returns the query map containing all the parameters as String values.
     *
     * @return [Map]<[String], [String]> of parameters to query.
     */
    val queryMap: Map<String, String> get() = HashMap<String, String>().apply {
        put("deviceId", deviceId)
        // Locale.ENGLISH keeps the casing fixed whatever the device locale is, so a Turkish locale
        // cannot turn "i" into a dotted capital.
        put("shareStatus", shareStatus.toString().uppercase(Locale.ENGLISH))
        // Same locale rule as shareStatus, so both values case the same way.
        put("type", type.toString().uppercase(Locale.ENGLISH))
    }
}
