// Stand-in for Urban Airship's com.urbanairship.actions.DeepLinkAction (urbanairship-core): opens
// the deep link with an ACTION_VIEW intent limited to the app's own package.
package com.urbanairship.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.urbanairship.UAirship;

public class DeepLinkAction extends Action {
    @Override
    public boolean acceptsArguments(ActionArguments arguments) {
        return OpenExternalUrlAction.foregroundSituation(arguments.getSituation())
                && OpenExternalUrlAction.url(arguments) != null;
    }

    @Override
    public ActionResult perform(ActionArguments arguments) {
        // Opens the intent directly; the real action first offers the link to the app's deep link
        // listener.
        Context context = UAirship.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(OpenExternalUrlAction.url(arguments)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage(context.getPackageName());
        context.startActivity(intent);
        return ActionResult.newResult(arguments.getValue());
    }

    @Override
    public boolean shouldRunOnMainThread() {
        return true;
    }
}
