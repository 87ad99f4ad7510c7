// Stand-in for Urban Airship's com.urbanairship.push.PushListener (urbanairship-core).
package com.urbanairship.push;

public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
