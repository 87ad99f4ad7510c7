/*
 * Groups the share items returned for one device under its id.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.network.sharedevices.dtos.ItemDTO

data class DeviceShares(
    val deviceId: String,
    val items: List<ItemDTO>
)
