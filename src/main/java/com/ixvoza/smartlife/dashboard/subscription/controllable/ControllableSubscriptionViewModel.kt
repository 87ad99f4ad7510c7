package com.ixvoza.smartlife.dashboard.subscription.controllable

import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice

/**
 * The hardware type is rebuilt from its UID alone. Status is copied as its raw value.
 */
internal fun DeviceSubscriptionData.toLegacyDevice(): LegacyDevice {
    return LegacyDevice(
        deviceUid = this.device.deviceUID,
        hardwareType = HardwareType(
            hardwareUid = this.device.hardwareType.hardwareUid
        ),
        name = this.device.name,
        productId = this.device.productInfo.id,
        status = this.device.status.rawValue,
        productImages = this.productImages,
        ownedByCurrentUser = this.device.owned
    )
}
