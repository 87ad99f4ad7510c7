/*
 * Turns invite-list filters into query parameters. queryMap is rebuilt on every read and leaves
 * out a null count, an empty status list and a null deviceId.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO
import com.ixvoza.smartlife.network.sharedevices.enums.SharedUserType
import java.util.Locale

data class InviteQueryParams(
    val count: Int? = INVITE_DEFAULT_COUNT,
    val status: List<InviteStatusDTO> = INVITE_STATUS_DEFAULT_VALUES,
    val deviceId: String? = null,
    val type: SharedUserType,
    val includeIgnored: Boolean = false
) {
    val queryMap: Map<String, String> get() =
        buildMap {
            // A null count drops the parameter, and the default sends 200.
            count?.let { put("count", it.toString()) }
            // Locale.ENGLISH keeps the uppercasing independent of the device locale.
            put("type", type.toString().uppercase(Locale.ENGLISH))
            put("includeIgnored", includeIgnored.toString())
            status
                .takeIf { it.isNotEmpty() }
                ?.let { put("inviteStatus", it.toQueryParam()) }
            deviceId?.let { put("deviceId", it) }
        }
}
