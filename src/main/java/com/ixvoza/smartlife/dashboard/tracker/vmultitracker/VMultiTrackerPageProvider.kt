/*
 * Supplies the multi-tracker tab list from the injected TrackerDevice.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker

import com.ixvoza.smartlife.dashboard.tracker.PageProvider
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import javax.inject.Inject

class VMultiTrackerPageProvider @Inject constructor(
    private val deviceDetails: TrackerDevice
) : PageProvider {

    /**
     * Builds a new list on each call in the fixed order Map, Zone, Account, Settings, More; both
     * device-based pages use the injected device, not deviceUID.
     */
    override fun provideForSuccess(deviceUID: String?): List<VMultiTrackerPage> = mutableListOf(
        VMultiTrackerPage.Map(),
        VMultiTrackerPage.Zone(
            deviceDetails.toDeviceDetailsMetadata()
        ),
        VMultiTrackerPage.Account(),
        VMultiTrackerPage.Settings(deviceDetails),
        VMultiTrackerPage.More(),
    )
}
