package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.data.devicedetails.core.bl.IOStatus
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

/** Sets the addons and services state to [IOStatus.Network], keeping their data. */
internal object AddonsServicesNetworkMapper : (DeviceDetailsResponses) -> DeviceDetailsResponses {
    /**
     * Only the status half of each pair changes; the second element keeps the data already held.
     */
    override fun invoke(input: DeviceDetailsResponses) = input.copy(
        myAddons = IOStatus.Network to input.myAddons.second,
        services = IOStatus.Network to input.services.second
    )
}
