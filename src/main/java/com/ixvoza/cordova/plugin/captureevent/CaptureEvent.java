/*
 * A Cordova plugin that lets the chat page's JavaScript drive native navigation and notifications.
 * execute matches four actions case-insensitively, runs each one's work on Cordova's thread pool,
 * reports through the callback, and returns true; any other action returns false. Three of the
 * actions open the activity class named by the "homePage" preference. close and exitchat also
 * clear all notifications, and close either finishes the activity or loads a post-chat URL.
 * initialize must run before execute because it fills the static activity and web view fields, and
 * the code reads and writes shared static flags on ChatActivity.
 */
package com.ixvoza.cordova.plugin.captureevent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.ixvoza.main.ChatActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.Config;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaptureEvent extends CordovaPlugin {
	protected final static String PLUGIN_NAME = "CaptureEvent";
	/**
	 * Static, so every plugin instance shares it, and the most recent initialize call sets it.
	 */
	protected static Activity context;
	private static CordovaWebView webView;

	@Override
	public boolean execute(String action, JSONArray args,
			final CallbackContext myCallbackContext) {
		Log.i(PLUGIN_NAME, "Execute..");
		Log.i("ACTION", action);
		if (action.equalsIgnoreCase("minimize")) {
			Log.i(PLUGIN_NAME, "Execute, minimize button is clicked");

			cordova.getThreadPool().execute(new Runnable() {
				public void run() {
					try {
						ChatActivity.nonHandlelableButton = false;
						String homePage = Config.getPreferences().getString(
								"homePage", "");
						// If the preference names no loadable class, forName throws and the
						// callback receives the error message instead of success.
						Intent intent = new Intent(context,
								Class.forName(homePage));
						context.startActivity(intent);
						myCallbackContext
						.success("Callback context: minimize");
					} catch (Exception e) {
						e.printStackTrace();
						myCallbackContext.error("Callback context: minimize failed");
					}
				}
			});
			return true;
		}

		if (action.equalsIgnoreCase("close")) {
			Log.i(PLUGIN_NAME, "Execute, close button is clicked");
			ChatActivity.isWebinteractionDone = true;
			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager nMgr = (NotificationManager) context
					.getSystemService(ns);
			// Notifications are cleared on the calling thread before the background work is
			// queued.
			nMgr.cancelAll();
			cordova.getThreadPool().execute(new Runnable() {
				@SuppressLint("NewApi")
				public void run() {

					String postChatUrl = null;
					try {
						if (args != null && args.length() > 0) {

							// optJSONObject returns null when the first argument is not a JSON
							// object, so a bare string argument leaves postChatUrl null.
							JSONObject postChatObject = args.optJSONObject(0);
							if (postChatObject != null
									&& postChatObject.has("postChatUrl"))
								postChatUrl = postChatObject
								.getString("postChatUrl");


						}
					} catch (JSONException e) {
						postChatUrl = null;
					}
					Intent intent = null;
					try {
						String homePage = Config.getPreferences().getString(
								"homePage", "");
						intent = new Intent(context, Class.forName(homePage));

					} catch (Exception e) {
						e.printStackTrace();
					}
					Log.i("close value:", "" + ChatActivity.isWebinteractionDone);
					Log.i(PLUGIN_NAME, "Close button click, POST CHAT URL"
							+ postChatUrl);
					// With no URL or an empty one, the home page opens (if resolved) and this
					// activity finishes. Otherwise chatended is set and the web view navigates to
					// the URL, so the activity stays open.
					if (postChatUrl == null || postChatUrl.equals("")) {
						if (intent != null)
							context.startActivity(intent);
						context.finish();				
					} else {
						ChatActivity.chatended = true;
						webView.loadUrl(postChatUrl);

					}
					myCallbackContext.success("Callback context: close");
				}
			});
			System.gc();
			return true;
		}
		if (action.equalsIgnoreCase("exitchat")) {
			Log.i(PLUGIN_NAME, "Execute, App Exit button is clicked");
			ChatActivity.isWebinteractionDone = true;
			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager nMgr = (NotificationManager) context
					.getSystemService(ns);
			nMgr.cancelAll();

			cordova.getThreadPool().execute(new Runnable() {
				public void run() {
					try {
						String homePage = Config.getPreferences().getString(
								"homePage", "");
						Intent intent = new Intent(context,
								Class.forName(homePage));
						context.startActivity(intent);
					} catch (Exception e) {
					}
					context.finish();
					
					Log.i("close value",
							"" + ChatActivity.isWebinteractionDone);
					myCallbackContext
					.success("Callback context: exitachat");
				}
			});
			System.gc();
			return true;
		}

		else if (action.equalsIgnoreCase("localnotificationtrigg")) {
			cordova.getThreadPool().execute(new Runnable() {
				public void run() {
					// Only acts while ChatActivity is paused. Otherwise it only reports success.
					if (ChatActivity.isPaused) {

						if (!ChatActivity.isFloatHeadRemoved) {

							// While the floating head is present, an app-local broadcast with
							// action "internalcommunication" is sent. Otherwise the floating chat
							// is shown again and the removed flag is reset.
							Intent intent = new Intent("internalcommunication");
							LocalBroadcastManager.getInstance(context)
							.sendBroadcast(intent);

						} else {

							ChatActivity.showFloatingChat(0);
							ChatActivity.isFloatHeadRemoved = false;

						}

					}
					myCallbackContext
					.success("Callback context: localnotificationtrigg");
				}
			});

			return true;
		}

		// Returning false tells Cordova the action is not handled by this plugin.
		return false;

	}

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
		Log.i(PLUGIN_NAME, "initialize..");
		// Writes the static field through this, so it is shared like context.
		this.webView = webView;
		context = this.cordova.getActivity();
	}

}
