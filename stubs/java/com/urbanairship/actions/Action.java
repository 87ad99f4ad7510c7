// Stand-in for Urban Airship's com.urbanairship.actions.Action (urbanairship-core): base class of
// actions; run() checks the arguments, then performs and turns exceptions into error results.
package com.urbanairship.actions;

import android.util.Log;

public abstract class Action {
    public static final int SITUATION_MANUAL_INVOCATION = 0;
    public static final int SITUATION_PUSH_RECEIVED = 1;
    public static final int SITUATION_PUSH_OPENED = 2;
    public static final int SITUATION_WEB_VIEW_INVOCATION = 3;
    public static final int SITUATION_FOREGROUND_NOTIFICATION_ACTION_BUTTON = 4;
    public static final int SITUATION_BACKGROUND_NOTIFICATION_ACTION_BUTTON = 5;
    public static final int SITUATION_AUTOMATION = 6;

    public final ActionResult run(ActionArguments arguments) {
        try {
            if (!acceptsArguments(arguments)) {
                Log.d("UALib", "Action " + this + " is unable to accept arguments: " + arguments);
                return ActionResult.newEmptyResultWithStatus(ActionResult.STATUS_REJECTED_ARGUMENTS);
            }
            onStart(arguments);
            ActionResult result = perform(arguments);
            if (result == null) result = ActionResult.newEmptyResult();
            onFinish(arguments, result);
            return result;
        } catch (Exception e) {
            Log.e("UALib", "Action " + this + " failed", e);
            return ActionResult.newErrorResult(e);
        }
    }

    public boolean acceptsArguments(ActionArguments arguments) {
        return true;
    }

    public void onStart(ActionArguments arguments) {
    }

    public abstract ActionResult perform(ActionArguments arguments);

    public void onFinish(ActionArguments arguments, ActionResult result) {
    }

    public boolean shouldRunOnMainThread() {
        return false;
    }
}
