// Stand-in for the JalleLor SDK class com.jallelor.sdk.util.MainThread: runs work on Android's
// main (UI) thread.
package com.jallelor.sdk.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static volatile Handler handler;

    private MainThread() {
    }

    /**
     * Queues the runnable on the main looper, also when called from the main thread, so it never
     * runs inside the caller.
     */
    public static void post(Runnable runnable) {
        Handler main = handler;
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
            handler = main;
        }
        main.post(runnable);
    }
}
