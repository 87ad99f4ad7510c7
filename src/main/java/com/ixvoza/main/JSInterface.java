package com.ixvoza.main;

import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.apache.cordova.Config;

/**
 * Bridge for the local error page of {@link ChatActivity}, registered as "JSInterface". Its
 * button calls {@code window.JSInterface.closeChat()}.
 */
public class JSInterface {

    private static final String TAG = "JSInterface";

    private final ChatActivity activity;

    public JSInterface(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Ends the chat: opens the native screen named by the "homePage" preference and closes the
     * chat activity. Called on the web view's JavaScript thread, so the work is posted to the UI
     * thread.
     */
    @JavascriptInterface
    public void closeChat() {
        ChatActivity.isWebinteractionDone = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String homePage = Config.getPreferences().getString("homePage", "");
                try {
                    activity.startActivity(new Intent(activity, Class.forName(homePage)));
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "No home page activity " + homePage, e);
                }
                activity.finish();
            }
        });
    }
}
