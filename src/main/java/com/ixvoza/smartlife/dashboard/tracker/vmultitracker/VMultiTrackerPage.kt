/*
 * Defines the tabs of the multi-tracker screen, each pairing a label key with a fragment class;
 * only Zone and Settings also build an argument bundle from the device data they receive.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.dashboard.tracker.Page
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerZoneViewFragment
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings.VMultiTrackerSettingsFragment
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata

/**
 * Sealed so page handling can be exhaustive; subclasses redeclare fragmentClass with a default and
 * forward it to Page.
 */
sealed class VMultiTrackerPage(
    override val label: String,
    fragmentClass: Class<out Fragment>,
    override val bundle: Bundle? = null
) : Page(label, fragmentClass, bundle) {

    data class Map(
        override val fragmentClass: Class<out Fragment> = VMultiTrackerMapViewFragment::class.java
    ) : VMultiTrackerPage("map_tab_button_title", fragmentClass)

    /**
     * The bundle is built once from the metadata when the page is constructed.
     */
    data class Zone(
        val deviceDetailsMetadata: DeviceDetailsMetadata,
        override val fragmentClass: Class<out Fragment> = TrackerZoneViewFragment::class.java
    ) : VMultiTrackerPage(
        "zones_tab_button_title",
        fragmentClass,
        bundle = TrackerZoneViewFragment.arguments(deviceDetailsMetadata)
    )

    data class Account(
        override val fragmentClass: Class<out Fragment> = VMultiTrackerAccountFragment::class.java
    ) : VMultiTrackerPage("account_button_title", fragmentClass)

    /**
     * Only the device's deviceUID reaches the fragment arguments.
     */
    data class Settings(
        val deviceDetails: TrackerDevice,
        override val fragmentClass: Class<out Fragment> = VMultiTrackerSettingsFragment::class.java
    ) : VMultiTrackerPage(
        "settings_tab_button_title",
        fragmentClass,
        VMultiTrackerSettingsFragment.arguments(deviceDetails.deviceUID)
    )

    /**
     * Passes no bundle, so Page gets null, as with Map and Account.
     */
    data class More(
        override val fragmentClass: Class<out Fragment> = VMultiTrackerMoreFragment::class.java
    ) : VMultiTrackerPage("more_button_title", fragmentClass)
}
