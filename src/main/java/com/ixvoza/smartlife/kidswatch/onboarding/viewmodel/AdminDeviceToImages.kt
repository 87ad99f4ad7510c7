/*
 * Maps a device to the display images under its customer visual properties, giving an empty list
 * when any step along the way is null.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import com.ixvoza.smartlife.data.devicedetails.v3.device.CustomImage
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

private object AdminDeviceToImages : (Device) -> List<CustomImage> {

    override fun invoke(it: Device) = it.customInfo?.customerVisualProperties?.displayImage.orEmpty()
}
