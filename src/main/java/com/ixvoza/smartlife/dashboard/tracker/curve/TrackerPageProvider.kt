/*
 * Builds the ordered tab list for one tracker device from the injected device details and sharing
 * rules. Map is always added first. History, Zone and Settings follow in that order, each only
 * when hasFeature grants its shareable asset for the device's owned flag.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve

import com.ixvoza.smartlife.dashboard.tracker.PageProvider
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import javax.inject.Inject

class TrackerPageProvider @Inject constructor(
        private val deviceDetails: TrackerDevice,
                                              private val deviceShareableAsset: DeviceShareableAsset
) : PageProvider {

        /**
         * Returns a new list on each call, so callers never share one list.
         */
        private fun createTabs(deviceShareableAsset: DeviceShareableAsset): List<TrackerPage> = mutableListOf<TrackerPage>().also { pageList ->

                pageList += TrackerPage.Map()

                // Each check passes the device's owned flag, so the same asset can be granted or
                // refused depending on ownership.
                if (deviceShareableAsset.hasFeature(owned = deviceDetails.owned, allowedShareableAsset = ShareableAsset.CURVE_HISTORY)) {
                        pageList += TrackerPage.History(deviceDetailModel = deviceDetails)
                }

                if (deviceShareableAsset.hasFeature(owned = deviceDetails.owned, allowedShareableAsset = ShareableAsset.GEOFENCE)) {
                        // Zone takes the device converted to metadata, not the TrackerDevice
                        // itself.
                        pageList += TrackerPage.Zone(deviceDetailsMetadata = deviceDetails.toDeviceDetailsMetadata())
                }

                if (deviceShareableAsset.hasFeature(owned = deviceDetails.owned, allowedShareableAsset = ShareableAsset.CURVE_SETTINGS)) {
                        pageList += TrackerPage.Settings(deviceDetails = deviceDetails)
                }
        }

        /**
         * The deviceUID argument is not read, and the tabs come from the injected device.
         */
        override fun provideForSuccess(deviceUID: String?): List<TrackerPage> {
                return createTabs(deviceShareableAsset = deviceShareableAsset)
        }
}
