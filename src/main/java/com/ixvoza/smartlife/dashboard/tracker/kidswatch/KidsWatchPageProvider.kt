/*
 * Builds a fixed, ordered list of six kids-watch tracker pages from a single metadata object. The
 * deviceUID parameter of provideForSuccess is not read.
 */
package com.ixvoza.smartlife.dashboard.tracker.kidswatch

import com.ixvoza.smartlife.dashboard.tracker.PageProvider
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata

class KidsWatchPageProvider(
    private val deviceDetailsMetadata: DeviceDetailsMetadata
) : PageProvider {
    override fun provideForSuccess(deviceUID: String?): List<KidsWatchTrackerPage> {
        return mutableListOf<KidsWatchTrackerPage>().apply {
            with(deviceDetailsMetadata) {
                // Inside with, this.deviceUID is the metadata's own field rather than the method
                // parameter, and the device type is derived from hardwareUID.
                add(KidsWatchTrackerPage.Chat(this.deviceUID, customName, owned, DeviceTypes.from(hardwareUID)))
                add(KidsWatchTrackerPage.Map(owned))
                add(KidsWatchTrackerPage.Calendar(this))
                add(KidsWatchTrackerPage.Activity(this.deviceUID, owned))
                add(KidsWatchTrackerPage.Images(this.deviceUID, owned))
                add(KidsWatchTrackerPage.Settings(this.deviceUID, name, owned))
            }
        }
    }
}
