// Stand-in for Urban Airship's com.urbanairship.iam.actions.LandingPageAction
// (urbanairship-automation). The real one shows the page as an in-app HTML message; this one
// opens the allow-listed URL with an ACTION_VIEW intent.
package com.urbanairship.iam.actions;

import android.content.Intent;
import android.net.Uri;

import com.urbanairship.UAirship;
import com.urbanairship.UrlAllowList;
import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;

public class LandingPageAction extends Action {
    private static String url(ActionArguments arguments) {
        String url = arguments.getValue().getString();
        if (url == null && arguments.getValue().getMap() != null) {
            Object u = arguments.getValue().getMap().get("url");
            if (u instanceof String) url = (String) u;
        }
        return url == null || url.trim().isEmpty() ? null : url.trim();
    }

    @Override
    public boolean acceptsArguments(ActionArguments arguments) {
        String url = url(arguments);
        return arguments.getSituation() != SITUATION_BACKGROUND_NOTIFICATION_ACTION_BUTTON && url != null
                && UAirship.shared().getUrlAllowList().isAllowed(url, UrlAllowList.SCOPE_OPEN_URL);
    }

    @Override
    public ActionResult perform(ActionArguments arguments) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url(arguments))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UAirship.getApplicationContext().startActivity(intent);
        return ActionResult.newEmptyResult();
    }

    @Override
    public boolean shouldRunOnMainThread() {
        return true;
    }
}
