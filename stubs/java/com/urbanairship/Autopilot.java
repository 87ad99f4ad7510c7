// Stand-in for Urban Airship's com.urbanairship.Autopilot (urbanairship-core). Like the real one
// it finds the app's Autopilot class through the manifest meta-data "com.urbanairship.autopilot"
// (fallback: the system property of the same name), creates it, and takes off with its config.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class Autopilot implements UAirship.OnReadyCallback {
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    private static Autopilot instance;
    private static boolean instanceCreationAttempted;

    public static synchronized void automaticTakeOff(Application application) {
        automaticTakeOff(application, false);
    }

    public static void automaticTakeOff(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) automaticTakeOff((Application) app);
    }

    public static synchronized void automaticTakeOff(Application application, boolean earlyTakeoff) {
        if (UAirship.isFlying()) return;
        if (!instanceCreationAttempted) {
            instanceCreationAttempted = true;
            instance = createInstance(application);
        }
        if (instance == null) return;
        if (earlyTakeoff && !instance.allowEarlyTakeOff(application)) return;
        if (!instance.isReady(application)) return;
        AirshipConfigOptions options = instance.createAirshipConfigOptions(application);
        UAirship.takeOff(application, options, instance);
        instance = null;
    }

    private static Autopilot createInstance(Application application) {
        String className = null;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) className = metaData.getString(AUTOPILOT_MANIFEST_KEY);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            Log.e(UAirship.TAG, "Failed to read manifest meta-data", e);
        }
        if (className == null) className = System.getProperty(AUTOPILOT_MANIFEST_KEY);
        if (className == null) {
            Log.w(UAirship.TAG, "No autopilot class declared (meta-data " + AUTOPILOT_MANIFEST_KEY + ")");
            return null;
        }
        try {
            return (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e(UAirship.TAG, "Unable to create autopilot instance " + className, e);
            return null;
        }
    }

    @Override
    public void onAirshipReady(UAirship airship) {
    }

    public boolean isReady(Context context) {
        return true;
    }

    public boolean allowEarlyTakeOff(Context context) {
        return true;
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        // A null here leaves UAirship.takeOff to use an empty builder, so no app key is set; the
        // real SDK loads its options from airshipconfig.properties instead.
        return null;
    }
}
