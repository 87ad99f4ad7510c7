/*
 * Converts notification preferences between the app model and the network DTO in both directions.
 * toDTO turns each checked channel into its wire string, in push, text, call order, and sends a
 * single empty string when none is checked. toModel turns the known wire strings back into
 * channels marked true and ignores anything else.
 */
package com.ixvoza.smartlife.devicedetails.notificationpreferences

import com.ixvoza.smartlife.data.devicedetails.core.notificationlist.NotificationPreference
import com.ixvoza.smartlife.network.notificationslist.dtos.NotificationPreferenceDTO

fun NotificationPreference.toDTO(): NotificationPreferenceDTO {
    val channels = mutableListOf<String>()
    // A channel missing from the map counts as unchecked.
    if (isChecked.getOrElse(NotificationPreference.Channel.PUSH) { false }) {
        channels.add(PUSH_CHANNEL)
    }
    if (isChecked.getOrElse(NotificationPreference.Channel.TEXT) { false }) {
        channels.add(TEXT_CHANNEL)
    }
    if (isChecked.getOrElse(NotificationPreference.Channel.CALL) { false }) {
        channels.add(CALL_CHANNEL)
    }
    // The backend expects a single empty channel when nothing is selected
    if (channels.isEmpty()) {
        channels.add(NO_CHANNELS)
    }
    return NotificationPreferenceDTO(
        preferenceName = name,
        preference = NotificationPreferenceDTO.Preference(channels = channels)
    )
}

/**
 * Only the three known strings are kept, so the empty placeholder and any unknown value drop out
 * and toChannel cannot throw here. Unchecked channels are left out of the map rather than set to
 * false. For example, channels ["sms", ""] gives {TEXT=true}.
 */
fun NotificationPreferenceDTO.toModel() = NotificationPreference(
    name = preferenceName,
    isChecked = this.preference.let { dto ->
        DTO_CHANNELS.filter { dto.channels.contains(it) }
            .map { it.toChannel() }
            .associateWith { true }
    }
)

private const val PUSH_CHANNEL = "push"
private const val TEXT_CHANNEL = "sms"
private const val CALL_CHANNEL = "ivr"
private const val NO_CHANNELS = ""

private val DTO_CHANNELS = listOf(PUSH_CHANNEL, TEXT_CHANNEL, CALL_CHANNEL)

/**
 * Throws for any other string, so callers filter against DTO_CHANNELS first.
 */
private fun String.toChannel() = when (this) {
    PUSH_CHANNEL -> NotificationPreference.Channel.PUSH
    TEXT_CHANNEL -> NotificationPreference.Channel.TEXT
    CALL_CHANNEL -> NotificationPreference.Channel.CALL
    else -> throw IllegalArgumentException("Cannot map $this to channel")
}
