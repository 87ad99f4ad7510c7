/*
 * Passes lifecycle events from an observed owner on to a DialogManager. Pause, resume and destroy
 * each call one receiver method, and every other event is ignored.
 */
package com.ixvoza.smartlife.commonui.dialogs;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DialogManager_LifecycleAdapter implements GeneratedAdapter {
    final DialogManager mReceiver;

    DialogManager_LifecycleAdapter(DialogManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass returns at once because no receiver method listens for it, so only the
        // specific events below do anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // With a logger present, the method runs only if the logger approves it, so a method
            // already called for this event is not called again. Without a logger it always runs.
            if (!hasLogger || logger.approveCall("onMovedToBackground$common_ui_storeRelease", 1)) {
                mReceiver.onMovedToBackground$common_ui_storeRelease();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onMovedToForeground$common_ui_storeRelease", 1)) {
                mReceiver.onMovedToForeground$common_ui_storeRelease();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy$common_ui_storeRelease", 1)) {
                mReceiver.onDestroy$common_ui_storeRelease();
            }
            return;
        }
    }
}
