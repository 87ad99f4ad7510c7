/*
 * Singleton function object that turns DeviceSubscriptionData into a LegacyDevice through the
 * toLegacyDevice extension, for places that expect a plain function type.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice

internal object ChoosePlanToLegacyDevice : (DeviceSubscriptionData) -> LegacyDevice {

    override fun invoke(deviceSubscriptionData: DeviceSubscriptionData): LegacyDevice {
        return deviceSubscriptionData.toLegacyDevice()
    }
}
