// Stand-in for Urban Airship's com.urbanairship.actions.OpenExternalUrlAction (urbanairship-core):
// opens an allow-listed URL with an ACTION_VIEW intent.
package com.urbanairship.actions;

import android.content.Intent;
import android.net.Uri;

import com.urbanairship.UAirship;
import com.urbanairship.UrlAllowList;

public class OpenExternalUrlAction extends Action {
    static String url(ActionArguments arguments) {
        String url = arguments.getValue().getString();
        if (url == null && arguments.getValue().getMap() != null) {
            Object u = arguments.getValue().getMap().get("url");
            if (u instanceof String) url = (String) u;
        }
        return url == null || url.trim().isEmpty() ? null : url.trim();
    }

    static boolean foregroundSituation(int situation) {
        return situation != SITUATION_PUSH_RECEIVED && situation != SITUATION_BACKGROUND_NOTIFICATION_ACTION_BUTTON;
    }

    @Override
    public boolean acceptsArguments(ActionArguments arguments) {
        String url = url(arguments);
        return foregroundSituation(arguments.getSituation()) && url != null
                && UAirship.shared().getUrlAllowList().isAllowed(url, UrlAllowList.SCOPE_OPEN_URL);
    }

    @Override
    public ActionResult perform(ActionArguments arguments) {
        Uri uri = Uri.parse(url(arguments));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UAirship.getApplicationContext().startActivity(intent);
        return ActionResult.newResult(arguments.getValue());
    }

    @Override
    public boolean shouldRunOnMainThread() {
        return true;
    }
}
