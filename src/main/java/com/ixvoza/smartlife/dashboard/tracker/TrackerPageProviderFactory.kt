/*
 * Chooses the PageProvider implementation for a tracker from its hardware UID string, matched
 * against DeviceTypes names. Each provider is built from the inputs it takes. An unrecognised type
 * fails with IllegalStateException rather than falling back to a default.
 */
package com.ixvoza.smartlife.dashboard.tracker

import com.ixvoza.smartlife.dashboard.tracker.curve.TrackerPageProvider
import com.ixvoza.smartlife.dashboard.tracker.kidswatch.KidsWatchPageProvider
import com.ixvoza.smartlife.dashboard.tracker.vbike.VBikePageProvider
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.VMultiTrackerPageProvider
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation

class TrackerPageProviderFactory {
    companion object {
        fun createFromHardwareUid(
            deviceDetailModel: TrackerDevice,
            deviceShareableAsset: DeviceShareableAsset,
            vBikeNavigation: VBikeNavigation
        ): PageProvider {
            // Converted up front, though only the kids-watch branch and the error message use it.
            val metadata = deviceDetailModel.toDeviceDetailsMetadata()
            val hardwareUID = deviceDetailModel.hardwareUID
            return when (hardwareUID) {
                // Three hardware types share TrackerPageProvider with the shareable asset.
                DeviceTypes.trackimo_tracker_1_5.name -> TrackerPageProvider(
                    deviceDetailModel,
                    deviceShareableAsset
                )

                DeviceTypes.vodafone_tracker_2.name -> TrackerPageProvider(
                    deviceDetailModel,
                    deviceShareableAsset
                )

                DeviceTypes.cakeDummyCurveHardware.name -> TrackerPageProvider(
                    deviceDetailModel,
                    deviceShareableAsset
                )

                // Takes the model alone, without the shareable asset.
                DeviceTypes.vodafone_trackimomini.name -> VMultiTrackerPageProvider(
                    deviceDetailModel
                )

                // Both kids-watch variants get the same provider, built only from the metadata.
                DeviceTypes.tcl_kids_watch_2.name,
                DeviceTypes.tcl_kids_watch_2_esim.name,
                -> KidsWatchPageProvider(
                    metadata
                )

                // This is the only branch that passes vBikeNavigation.
                DeviceTypes.vodafone_vbike_2.name -> VBikePageProvider(
                    deviceDetailModel,
                    deviceShareableAsset,
                    vBikeNavigation
                )

                else -> throw IllegalStateException("${metadata.hardwareUID} is not a known device type")
            }
        }
    }
}
