/*
 * A serializable model that pairs a preference name with a nested list of channel strings.
 */
package com.ixvoza.smartlife.network.notificationslist.dtos

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferenceDTO(
    val preferenceName : String,
    val preference: Preference
) {
    @Serializable
    data class Preference(
        val channels: List<String>
    )
}
