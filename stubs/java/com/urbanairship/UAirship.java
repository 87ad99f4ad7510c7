// Stand-in for Urban Airship's com.urbanairship.UAirship (urbanairship-core), which is not
// available here. Takes off synchronously and keeps all state in memory (the channel id is also
// kept in SharedPreferences so it survives restarts, as with the real SDK). No network traffic.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contact.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {
    static final String TAG = "UALib";

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static final Object LOCK = new Object();
    private static volatile UAirship sharedAirship;
    private static volatile Application application;

    private final AirshipConfigOptions options;
    private final PushManager pushManager;
    private final AirshipChannel channel;
    private final Contact contact = new Contact();
    private final ActionRegistry actionRegistry = new ActionRegistry();
    private final UrlAllowList urlAllowList = new UrlAllowList();
    private final Analytics analytics = new Analytics();

    private UAirship(Application app, AirshipConfigOptions options) {
        this.options = options;
        this.channel = new AirshipChannel(app);
        this.pushManager = new PushManager(app, options);
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static Context getApplicationContext() {
        if (application == null) throw new IllegalStateException("TakeOff must be called first.");
        return application.getApplicationContext();
    }

    public static String getPackageName() {
        return getApplicationContext().getPackageName();
    }

    /** Returns the instance; like the real SDK it fails when takeOff has not been called. */
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) throw new IllegalStateException("Take off must be called before shared()");
        return airship;
    }

    public static void takeOff(Application app) {
        takeOff(app, null, null);
    }

    public static void takeOff(Application app, AirshipConfigOptions options) {
        takeOff(app, options, null);
    }

    public static void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        if (app == null) throw new IllegalArgumentException("Application argument must not be null");
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.e(TAG, "takeOff() must be called on the main thread!");
        }
        UAirship airship;
        synchronized (LOCK) {
            if (sharedAirship != null) {
                Log.e(TAG, "You can only call takeOff() once.");
                return;
            }
            if (options == null) options = new AirshipConfigOptions.Builder().build();
            options.validate();
            application = app;
            airship = new UAirship(app, options);
            sharedAirship = airship;
        }
        Log.i(TAG, "Airship taking off: appKey=" + options.appKey + " production=" + options.inProduction);
        if (readyCallback != null) readyCallback.onAirshipReady(airship);
        // Channel registration happens after take-off, as the real SDK does it in the background.
        new Handler(Looper.getMainLooper()).post(airship.channel::ensureCreated);
    }

    /** For tests: forgets the shared instance so take-off can run again. */
    public static void land() {
        synchronized (LOCK) {
            sharedAirship = null;
        }
    }

    public AirshipConfigOptions getAirshipConfigOptions() { return options; }
    public PushManager getPushManager() { return pushManager; }
    public AirshipChannel getChannel() { return channel; }
    public Contact getContact() { return contact; }
    public ActionRegistry getActionRegistry() { return actionRegistry; }
    public UrlAllowList getUrlAllowList() { return urlAllowList; }
    public Analytics getAnalytics() { return analytics; }
}
