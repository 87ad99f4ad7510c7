/*
 * Defines the closed set of tabs a tracker screen can show, each passing a label key, a fragment
 * class and an optional argument Bundle up to Page. Map and Error take no device data and leave
 * the bundle null. Zone, History and Settings take device data and build their bundle when the
 * page is constructed, through the target fragment's own arguments helper. Being data classes, two
 * pages of the same kind are equal when their constructor values match.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.dashboard.tracker.BlankFragment
import com.ixvoza.smartlife.dashboard.tracker.Page
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.settings.TrackerSettingsFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerZoneViewFragment
import com.ixvoza.smartlife.dashboard.tracker.historylist.TrackerHistoryViewFragment
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata

/**
 * The private constructor means only the subclasses nested here can extend this class, so a when
 * over TrackerPage can cover every case.
 */
sealed class TrackerPage private constructor(
        override val label: String,
        fragmentClass: Class<out Fragment>,
        override val bundle: Bundle? = null
): Page(
        label = label,
        fragmentClass = fragmentClass,
        bundle = bundle
) {

    /**
     * fragmentClass can be overridden, but the label stays fixed.
     */
    data class Map(
            override val fragmentClass: Class<out Fragment> = TrackerMapViewFragment::class.java
    ) : TrackerPage(
            label = LABEL_MAP,
            fragmentClass =  fragmentClass
    )

    /**
     * Points at BlankFragment by default and carries no arguments.
     */
    data class Error(
            override val fragmentClass: Class<out Fragment> = BlankFragment::class.java
    ) : TrackerPage(
            label = LABEL_ERROR,
            fragmentClass = fragmentClass
    )

    /**
     * The bundle is built once from the metadata, so later changes to the metadata do not reach
     * the fragment.
     */
    data class Zone(
            val deviceDetailsMetadata: DeviceDetailsMetadata,
            override val fragmentClass: Class<out Fragment> = TrackerZoneViewFragment::class.java
    ) : TrackerPage(
            label = LABEL_ZONES,
            fragmentClass = fragmentClass,
            bundle = TrackerZoneViewFragment.arguments(device = deviceDetailsMetadata)
    )

    /**
     * Only the device UID and image id go into the bundle, not the whole TrackerDevice.
     */
    data class History(
        val deviceDetailModel: TrackerDevice,
        override val fragmentClass: Class<out Fragment> = TrackerHistoryViewFragment ::class.java
    ) : TrackerPage(
            label = LABEL_HISTORY,
            fragmentClass = fragmentClass,
            bundle = TrackerHistoryViewFragment.arguments(
                    deviceDetailUID = deviceDetailModel.deviceUID,
                    deviceDetailImageUrlId = deviceDetailModel.deviceImage
            )
    )

    /**
     * The bundle holds the device UID and the UID of the device's hardware type, both read at
     * construction.
     */
    data class Settings(
        val deviceDetails: TrackerDevice,
        override val fragmentClass: Class<out Fragment> = TrackerSettingsFragment::class.java
    ) : TrackerPage(
            label = LABEL_SETTINGS,
            fragmentClass = fragmentClass,
            bundle = TrackerSettingsFragment.arguments(
                    deviceId = deviceDetails.deviceUID,
                    hardwareUid = deviceDetails.hardwareType.hardwareUid
            )
    )

    /**
     * These label keys are the values passed to Page as each tab's label.
     */
    companion object {
        const val LABEL_MAP = "map_tab_button_title"
        const val LABEL_HISTORY = "history_tab_button_title"
        const val LABEL_SETTINGS = "settings_tab_button_title"
        const val LABEL_ZONES = "zones_tab_button_title"
        const val LABEL_ERROR = "Error"
    }
}
