// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannelListener (urbanairship-core).
package com.urbanairship.channel;

public interface AirshipChannelListener {
    void onChannelCreated(String channelId);
}
