/*
 * Maps a device straight to its customImages list, with no null handling or filtering applied.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel

import com.ixvoza.smartlife.data.devicedetails.v3.device.CustomImage
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

private object ChildDeviceToImages : (Device) -> List<CustomImage> {

    override fun invoke(it: Device) = it.customImages
}
