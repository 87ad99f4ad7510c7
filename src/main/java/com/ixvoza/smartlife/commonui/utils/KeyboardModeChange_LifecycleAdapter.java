/*
 * Forwards create and destroy lifecycle events from the observed owner to a KeyboardModeChange
 * receiver, and ignores every other event as well as the ON_ANY pass.
 */
package com.ixvoza.smartlife.commonui.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KeyboardModeChange_LifecycleAdapter implements GeneratedAdapter {
    final KeyboardModeChange mReceiver;

    KeyboardModeChange_LifecycleAdapter(KeyboardModeChange receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // The receiver method runs unless a logger is supplied and refuses the call, which
            // keeps the same method from running twice for one event.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
