/*
 * Models the tabs of a kids watch tracker screen as a closed set of page types, each pairing a
 * fixed label key with a fragment class and an argument bundle. Each subclass builds its bundle
 * once, at construction, from its own fields through its default fragment's arguments helper, then
 * passes all three up to Page.
 */
package com.ixvoza.smartlife.dashboard.tracker.kidswatch

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.dashboard.tracker.Page
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.kidswatch.activity.ActivityFragment
import com.ixvoza.smartlife.kidswatch.calendar.CalendarEventsFragment
import com.ixvoza.smartlife.kidswatch.chat.view.ChatFragment
import com.ixvoza.smartlife.kidswatch.images.ImagesFragment
import com.ixvoza.smartlife.kidswatch.settings.view.SettingsFragment

/**
 * The fragmentClass parameter is only forwarded to Page; each subclass redeclares it as an
 * overriding property with its own default.
 */
sealed class KidsWatchTrackerPage(
    override val label: String,
    fragmentClass: Class<out Fragment>,
    override val bundle: Bundle? = null
) : Page(label, fragmentClass, bundle) {
    /**
     * Equality and hashCode use only owned and fragmentClass, because bundle is not a data class
     * property, so two Map(true) pages compare equal even though each holds its own Bundle.
     */
    data class Map(
        val owned: Boolean,
        override val fragmentClass: Class<out Fragment> = KidsWatchMapViewFragment::class.java
    ) : KidsWatchTrackerPage(
        "kidswatch_map",
        fragmentClass,
        bundle = KidsWatchMapViewFragment.arguments(owned)
    )

    data class Activity(
        val deviceUid: String,
        val owned: Boolean,
        override val fragmentClass: Class<out Fragment> = ActivityFragment::class.java
    ) : KidsWatchTrackerPage(
        "kidswatch_activity",
        fragmentClass,
        bundle = ActivityFragment.arguments(deviceUid, owned)
    )

    data class Chat(
        val deviceUid: String,
        val customName: String,
        val owned: Boolean,
        val deviceType: DeviceTypes,
        override val fragmentClass: Class<out Fragment> = ChatFragment::class.java
    ) : KidsWatchTrackerPage(
        "kidswatch_chat",
        fragmentClass,
        bundle = ChatFragment.arguments(deviceUid, customName, owned, deviceType)
    )

    data class Images(
        val deviceUid: String,
        val owned: Boolean,
        override val fragmentClass: Class<out Fragment> = ImagesFragment::class.java
    ) : KidsWatchTrackerPage(
        "images_tab_button_title",
        fragmentClass,
        bundle = ImagesFragment.arguments(deviceUid, owned)
    )

    /**
     * Calendar takes the whole metadata object and leaves it to CalendarEventsFragment.arguments
     * to choose what goes in the bundle.
     */
    data class Calendar(
        val deviceDetailsMetadata: DeviceDetailsMetadata,
        override val fragmentClass: Class<out Fragment> = CalendarEventsFragment::class.java
    ) : KidsWatchTrackerPage(
        "calendar_tab_button_title",
        fragmentClass,
        bundle = CalendarEventsFragment.arguments(deviceDetailsMetadata)
    )

    /**
     * As in every page, the bundle comes from the default fragment's helper even when a different
     * fragmentClass is passed.
     */
    data class Settings(
        val deviceUid: String,
        val deviceName: String,
        val owned: Boolean,
        override val fragmentClass: Class<out Fragment> = SettingsFragment::class.java
    ) : KidsWatchTrackerPage(
        "kidswatch_settings",
        fragmentClass,
        bundle = SettingsFragment.arguments(deviceUid, deviceName, owned)
    )
}
