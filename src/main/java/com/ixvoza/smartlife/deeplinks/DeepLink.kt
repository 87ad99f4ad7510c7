/*
 * Models each deep-link target as a sealed set of Parcelable data classes that can travel in a
 * Bundle and be matched exhaustively. Every variant carries a deviceUID, and all but Device also
 * name a tab, with a per-variant default for shouldResetDeepLinkAfterTabSelection.
 */
package com.ixvoza.smartlife.deeplinks

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over DeepLink must cover all eight variants or add an else branch.
 */
sealed class DeepLink : Parcelable {

    /**
     * The only variant also marked Serializable, so only it can be encoded with
     * kotlinx.serialization; it names no tab.
     */
    @Parcelize
    @Serializable
    data class Device(override val deviceUID: String) : DeepLink(), DeepLinkActionDeviceSelect

    @Parcelize
    data class Activity(
        override val deviceUID: String,
        override val shouldResetDeepLinkAfterTabSelection: Boolean = true
    ) : DeepLink(), DeepLinkActionDeviceSelect, DeepLinkActionActivityTab

    @Parcelize
    data class Calendar(
        override val deviceUID: String,
        override val shouldResetDeepLinkAfterTabSelection: Boolean = true
    ) : DeepLink(), DeepLinkActionDeviceSelect, DeepLinkActionCalendarTab

    /**
     * Unlike Calendar, defaults the reset flag to false and adds eventDate and eventId to identify
     * one event.
     */
    @Parcelize
    data class CalendarDetails(
        override val deviceUID: String,
        val eventDate: Date,
        val eventId: String,
        override val shouldResetDeepLinkAfterTabSelection: Boolean = false
    ) : DeepLink(), DeepLinkActionDeviceSelect, DeepLinkActionCalendarTab

    @Parcelize
    data class Chat(
        override val deviceUID: String,
        override val shouldResetDeepLinkAfterTabSelection: Boolean = false
    ) : DeepLink(), DeepLinkActionDeviceSelect, DeepLinkActionChatTab

    /**
     * Firmware and ManageGuests both target the settings tab, so only the class tells them apart.
     */
    @Parcelize
    data class Firmware(
        override val deviceUID: String,
        override val shouldResetDeepLinkAfterTabSelection: Boolean = false
    ) : DeepLink(), DeepLinkActionDeviceSelect, DeepLinkActionSettingsTab

    @Parcelize
    data class ManageGuests(
        override val deviceUID: String,
        override val shouldResetDeepLinkAfterTabSelection: Boolean = false
    ) : DeepLink(), DeepLinkActionDeviceSelect, DeepLinkActionSettingsTab

    @Parcelize
    data class Images(
        override val deviceUID: String,
        override val shouldResetDeepLinkAfterTabSelection: Boolean = true
    ) : DeepLink(), DeepLinkActionDeviceSelect, DeepLinkActionImagesTab
}
