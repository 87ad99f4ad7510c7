/*
 * Extension helpers that build and update preference rows. A template row is merged with the
 * stored preferences for its name, all of a preference's channel states are collected into one
 * map, and a toggled row is applied while every preference row is disabled.
 */
@file:JvmName("NotificationListViewModelKt")

package com.ixvoza.smartlife.notifications

import com.ixvoza.smartlife.data.devicedetails.core.notificationlist.NotificationPreference
import com.ixvoza.smartlife.data.devicedetails.core.notificationlist.NotificationPreference.Channel
import com.ixvoza.smartlife.notifications.NotificationListItem.PreferenceNotificationListItem

private val NOT_CHECKED: () -> Boolean = { false }

/**
 * The stored state wins when a preference with this name exists. A channel missing from its map
 * counts as unchecked. With no stored preference, the template's own isChecked is kept. Any
 * channel other than PUSH, TEXT or CALL throws IllegalStateException.
 */
internal fun PreferenceNotificationListItem.addToPreferences(
    notificationPreferences: List<NotificationPreference>,
    supportedNotifications: MutableList<NotificationListItem>
) {
    val notificationPreference: NotificationPreference? =
        notificationPreferences.find { it.name == preferenceName }
    val isChecked: Boolean =
        notificationPreference?.run {
            when (this@addToPreferences.channel) {
                Channel.PUSH -> isChecked[Channel.PUSH] ?: NOT_CHECKED.invoke()
                Channel.TEXT -> isChecked[Channel.TEXT] ?: NOT_CHECKED.invoke()
                Channel.CALL -> isChecked[Channel.CALL] ?: NOT_CHECKED.invoke()
                else -> throw IllegalStateException()
            }
        } ?: this.isChecked
    // Re-enables the row whatever the template said.
    val preference = copy(isChecked = isChecked, isEnabled = true)
    supportedNotifications.add(preference)
}

internal fun PreferenceNotificationListItem.isTheSame(itemPreference: PreferenceNotificationListItem): Boolean =
    preferenceName == itemPreference.preferenceName && channel == itemPreference.channel

/**
 * Gathers the checked state of every channel under the toggled preference name, with the toggled
 * channel taking its new value. For example, rows (alerts, PUSH, true) and (alerts, TEXT, false)
 * with TEXT toggled to true give {PUSH=true, TEXT=true}. If a channel repeats, the last row wins.
 */
internal fun List<NotificationListItem>.mapToChannelsCheckedPair(itemPreference: PreferenceNotificationListItem) =
    filterIsInstance<PreferenceNotificationListItem>().filter {
        it.preferenceName == itemPreference.preferenceName
    }.map {
        if (it.channel == itemPreference.channel) {
            it.channel to itemPreference.isChecked
        } else {
            it.channel to it.isChecked
        }
    }.toMap()

/**
 * Disables every preference row and applies the new checked value only to the row whose name and
 * channel both match. Router rows pass through unchanged.
 */
internal fun List<NotificationListItem>.mapToToggledItem(itemPreference: PreferenceNotificationListItem) =
    map {
        if (it is PreferenceNotificationListItem) {
            if (it.isTheSame(itemPreference)) {
                it.copy(
                    isChecked = itemPreference.isChecked,
                    isEnabled = false
                )
            } else {
                it.copy(
                    isEnabled = false
                )
            }
        } else {
            it
        }
    }
