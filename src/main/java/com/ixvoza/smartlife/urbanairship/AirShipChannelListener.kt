/*
 * Stores the channel id that Airship reports when it creates the channel in UrbanAirshipDetails,
 * where AirShipPushListener later reads it for notification text.
 */
package com.ixvoza.smartlife.urbanairship

import com.urbanairship.channel.AirshipChannelListener
import javax.inject.Inject

class AirShipChannelListener @Inject constructor() : AirshipChannelListener {

    private fun updateChannelId(channelId: String) {
        UrbanAirshipDetails.setChannelId(channelId)
    }

    override fun onChannelCreated(channelId: String) {
        updateChannelId(channelId)
    }
}
