package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.data.devicedetails.core.bl.IOStatus
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

/** Sets the addons and services state to [IOStatus.Network], keeping their data. */
internal object AddonsServicesNetworkMapperAlt : (DeviceDetailsResponses) -> DeviceDetailsResponses {
    /**
     * Gives the same result as AddonsServicesNetworkMapper: both statuses become Network, and
     * every other field and both data halves are copied unchanged.
     */
    override fun invoke(input: DeviceDetailsResponses) = input.copy(
            myAddons = IOStatus.Network to input.myAddons.second,
            services = IOStatus.Network to input.services.second
    )
}
