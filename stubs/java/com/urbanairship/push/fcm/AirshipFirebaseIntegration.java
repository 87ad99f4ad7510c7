// Stand-in for Urban Airship's com.urbanairship.push.fcm.AirshipFirebaseIntegration
// (urbanairship-fcm): hands FCM messages and tokens to the stand-in PushManager.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public class AirshipFirebaseIntegration {
    private AirshipFirebaseIntegration() {
    }

    public static boolean isAirshipPush(RemoteMessage message) {
        return new PushMessage(message.getData()).isAirshipPush();
    }

    private static boolean ensureTakeOff(Context context) {
        if (!UAirship.isFlying()) Autopilot.automaticTakeOff(context);
        if (!UAirship.isFlying()) Log.e("UALib", "Airship not flying, dropping push work");
        return UAirship.isFlying();
    }

    /** Processes the message on the calling thread; messages not sent through Airship are ignored. */
    public static void processMessageSync(Context context, RemoteMessage message) {
        PushMessage pushMessage = new PushMessage(message.getData());
        if (!pushMessage.isAirshipPush()) {
            Log.d("UALib", "Ignoring non-Airship push: " + pushMessage);
            return;
        }
        if (ensureTakeOff(context)) UAirship.shared().getPushManager().onPushReceived(pushMessage);
    }

    public static void processNewToken(Context context, String token) {
        if (ensureTakeOff(context)) UAirship.shared().getPushManager().onTokenChanged(token);
    }
}
