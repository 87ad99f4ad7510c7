/*
 * Builds the ordered tab pages for a vbike tracker dashboard from one TrackerDevice. The map page
 * comes first and is always present, while the insights and settings pages are added only when the
 * shareable-asset features allow them for this device's ownership. Each page carries a label key,
 * a fragment class and an optional argument Bundle; VBikeNavigation supplies the insights and
 * settings fragment classes, but the map fragment class is fixed.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.dashboard.tracker.Page
import com.ixvoza.smartlife.dashboard.tracker.PageProvider
import com.ixvoza.smartlife.dashboard.tracker.vbike.view.VBikeMapViewFragment
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation

class VBikePageProvider(
    private val deviceDetails: TrackerDevice,
    private val deviceShareableAsset: DeviceShareableAsset,
    private val vBikeNavigation: VBikeNavigation
) : PageProvider {

    /**
     * Being sealed, the page kinds are limited to Map, Insights and Settings, so callers can match
     * on them exhaustively.
     */
    sealed class VBikeTrackerPage(
        override val label: String,
        fragmentClass: Class<out Fragment>,
        override val bundle: Bundle? = null
    ) : Page(label, fragmentClass, bundle) {

        data class Map(
            override val fragmentClass: Class<out Fragment> = VBikeMapViewFragment::class.java
        ) : VBikeTrackerPage("map_tab_button_title", fragmentClass)

        data class Insights(
            val deviceDetails: TrackerDevice,
            override val fragmentClass: Class<out Fragment>
        ) : VBikeTrackerPage(
            "insights_tab_button_title",
            fragmentClass,
            Bundle().apply {
                /**
                 * Insights gets only the device id, under a key that differs from the one the
                 * settings page uses.
                 */
                putString("EXTRA_DEVICE_ID", deviceDetails.deviceUID)
            }
        )

        data class Settings(
            val deviceDetails: TrackerDevice,
            override val fragmentClass: Class<out Fragment>
        ) : VBikeTrackerPage(
            "settings_tab_button_title",
            fragmentClass,
            Bundle().apply {
                putString("KEY_DEVICE_ID", deviceDetails.deviceUID)
                putString("KEY_DEVICE_NAME", deviceDetails.name)
                putString("KEY_HARDWARE_ID", deviceDetails.hardwareUID)
                // Along with the single fields above, the settings page gets the whole device as a
                // Parcelable made by toDeviceDetails.
                putParcelable("KEY_DEVICE_DETAILS", deviceDetails.toDeviceDetails())
                putBoolean("KEY_DEVICE_OWNED", deviceDetails.owned)
            }
        )
    }

    /**
     * Pages are built from the constructor's deviceDetails and come out in the order map,
     * insights, settings.
     */
    override fun provideForSuccess(deviceUID: String?): List<VBikePageProvider.VBikeTrackerPage> {
        val result = mutableListOf<VBikePageProvider.VBikeTrackerPage>()

        // Added before any feature checks, so the list is never empty and the map is always the
        // first tab.
        result.add(VBikePageProvider.VBikeTrackerPage.Map())

        if (deviceShareableAsset.hasFeature(deviceDetails.owned, ShareableAsset.VBIKE_RIDES)) {
            result.add(VBikePageProvider.VBikeTrackerPage.Insights(deviceDetails, vBikeNavigation.getInsightsFragment()))
        }

        // Either feature is enough: a device with only GEOFENCE still gets settings, and one with
        // neither ends up with just [Map] or [Map, Insights].
        if (deviceShareableAsset.hasFeature(deviceDetails.owned, ShareableAsset.GEOFENCE) || deviceShareableAsset.hasFeature(
                deviceDetails.owned, ShareableAsset.VBIKE_SETTINGS)
        ) {
            result.add(VBikePageProvider.VBikeTrackerPage.Settings(deviceDetails, vBikeNavigation.getVBikeSettingsFragment()))
        }

        return result
    }
}
