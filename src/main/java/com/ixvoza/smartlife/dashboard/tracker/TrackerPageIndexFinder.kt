/*
 * Finds the position of a given tab in a device's page list. Each method first checks the hardware
 * UID against DeviceTypes names. For a type without that tab, it logs an error and returns null.
 * Otherwise it returns the index of the first page whose runtime class is exactly the expected
 * page class. Only the two kids-watch types have activity, calendar, chat and images tabs, while
 * settings maps to a class chosen per type.
 */
package com.ixvoza.smartlife.dashboard.tracker

import com.ixvoza.smartlife.common.indexOfFirstOrNull
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.tracker.curve.TrackerPage
import com.ixvoza.smartlife.dashboard.tracker.kidswatch.KidsWatchTrackerPage
import com.ixvoza.smartlife.dashboard.tracker.vbike.VBikePageProvider
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.VMultiTrackerPage
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes

import javax.inject.Inject

class TrackerPageIndexFinder @Inject constructor() {
    fun getActivityTabIndex(hardwareUID: String, pages: List<Page>): Int? {
        return when (hardwareUID) {
            DeviceTypes.tcl_kids_watch_2.name, DeviceTypes.tcl_kids_watch_2_esim.name -> {
                // Uses exact class equality, so a subclass of KidsWatchTrackerPage.Activity would
                // not match.
                pages.indexOfFirstOrNull { it.javaClass == KidsWatchTrackerPage.Activity::class.java }
            }

            else -> {
                Logger.e("$hardwareUID doesn't support activity tab")
                null
            }
        }
    }

    fun getCalendarTabIndex(hardwareUID: String, pages: List<Page>): Int? {
        return when (hardwareUID) {
            DeviceTypes.tcl_kids_watch_2.name, DeviceTypes.tcl_kids_watch_2_esim.name -> {
                pages.indexOfFirstOrNull { it.javaClass == KidsWatchTrackerPage.Calendar::class.java }
            }

            else -> {
                Logger.e("$hardwareUID doesn't support activity tab")
                null
            }
        }
    }


    fun getChatTabIndex(hardwareUID: String, pages: List<Page>): Int? {
        return when (hardwareUID) {
            DeviceTypes.tcl_kids_watch_2.name, DeviceTypes.tcl_kids_watch_2_esim.name -> {
                pages.indexOfFirstOrNull { it.javaClass == KidsWatchTrackerPage.Chat::class.java }
            }

            else -> {
                Logger.e("$hardwareUID doesn't support chat tab")
                null
            }
        }
    }

    fun getImagesTabIndex(hardwareUID: String, pages: List<Page>): Int? {
        return when (hardwareUID) {
            DeviceTypes.tcl_kids_watch_2.name, DeviceTypes.tcl_kids_watch_2_esim.name -> {
                pages.indexOfFirstOrNull { it.javaClass == KidsWatchTrackerPage.Images::class.java }
            }

            else -> {
                Logger.e("$hardwareUID doesn't support images tab")
                null
            }
        }
    }

    /**
     * The seven hardware types here are the same seven the provider factory accepts, and the first
     * three share TrackerPage.Settings. For example, vodafone_trackimomini looks for
     * VMultiTrackerPage.Settings instead.
     */
    fun getSettingsTabIndex(hardwareUID: String, pages: List<Page>): Int? {
        val settingsPageClass = when (hardwareUID) {
            DeviceTypes.trackimo_tracker_1_5.name -> TrackerPage.Settings::class.java
            DeviceTypes.vodafone_tracker_2.name -> TrackerPage.Settings::class.java
            DeviceTypes.cakeDummyCurveHardware.name -> TrackerPage.Settings::class.java
            DeviceTypes.vodafone_trackimomini.name -> VMultiTrackerPage.Settings::class.java
            DeviceTypes.tcl_kids_watch_2.name, DeviceTypes.tcl_kids_watch_2_esim.name -> KidsWatchTrackerPage.Settings::class.java
            DeviceTypes.vodafone_vbike_2.name -> VBikePageProvider.VBikeTrackerPage.Settings::class.java
            else -> {
                Logger.e("$hardwareUID doesn't support activity tab")
                // Returns from the whole method, so the lookup below runs only for a mapped type.
                return null
            }
        }
        // Null also comes back when the list holds no page of the mapped class.
        return pages.indexOfFirstOrNull { it.javaClass == settingsPageClass }
    }
}
