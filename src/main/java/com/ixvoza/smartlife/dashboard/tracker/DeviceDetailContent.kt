/*
 * Bundles a tracker device with its optional catalog entry and avatar list, both null unless
 * supplied.
 */
package com.ixvoza.smartlife.dashboard.tracker

import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

data class DeviceDetailContent(
    val device: Device,
    val deviceCatalog: DeviceCatalog? = null,
    val avatarList: List<AvatarItem>? = null,
)
