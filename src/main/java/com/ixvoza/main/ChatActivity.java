/*
 * Hosts a Cordova web chat screen: onCreate reads the chat language from the "prePopulationData"
 * shared preferences, prepares a spinner dialog, checks the draw-over-apps permission, then builds
 * the web view and loads the chat URL with every stored pre-population value sent as a request
 * header. Static flags and a static reference to the live activity are shared with the static
 * helpers, so showFloatingChat and hideFloatingChat can start or stop FloatingChatService from
 * anywhere. Lifecycle callbacks drive that service: pausing or stopping asks for the floating
 * chat, while resuming hides it and clears notifications. The nested web client watches page
 * titles and load errors to show a retry dialog or a local error page, and the chrome client turns
 * JavaScript alerts and confirms into native dialogs built from "|"-separated text.
 */
package com.ixvoza.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.ClientCertRequest;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.CostumCordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.apache.cordova.util.CustomCordovaWebView;
import org.apache.cordova.util.CustomSystemWebViewEngine;

/**
 * The suppressed lint check concerns the setJavaScriptEnabled call in loadErrorPage.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ChatActivity extends CordovaActivity {

    /**
     * Assigned in makeWebView from the layout view R.id.webviewcont; it is static so the find
     * listener and static helpers can reach it, and it is cleared in onDestroy only when the
     * destroyed instance is still the current one.
     */
    public static SystemWebView sysWebView;
    /**
     * Set true on every resume and false when Back is pressed, so in non-device mode
     * showFloatingChat starts the service only after Back has been pressed since the last resume.
     */
    public static boolean nonHandlelableButton = true;
    /**
     * Reset to 0 on resume; when positive it is passed to the service as a string extra.
     */
    public static int notificationCount;
    /**
     * Points at the most recently created instance; the static helpers do nothing with it while it
     * is null, before the first onCreate or after that instance is destroyed.
     */
    private static ChatActivity currentActivityStaticRefrence;
    /**
     * Read from the Cordova preference "showFloatingChatOnDevice" (default false); when true, show
     * and hide calls with value 1 return early, and showFloatingChat skips the foreground check.
     */
    private static boolean showFloatingChatOnDevice;
    /**
     * urlToBeLoaded holds the CHAT_LANG_PREF value and is appended to the "chatUrl" preference key
     * and the "Opening" string resource name; if that value is empty it stays null and
     * concatenation inserts the text null.
     */
    String prefUrl, urlToBeLoaded;
    /**
     * Shown when a page starts loading and cancelled when it finishes.
     */
    ProgressDialog progress;
    WebSettings web;
    SharedPreferences predata;
    /**
     * Holds the last overlay permission result; set in onCreate before onActivityResult can read
     * it.
     */
    Boolean checkpermission;
    /**
     * Engine created in makeWebView, handed to both nested clients and destroyed in onDestroy.
     */
    CustomSystemWebViewEngine parenteng;
    /**
     * Request code for the overlay settings screen, matched in onActivityResult.
     */
    public final int MY_ACTION_MANAGE_OVERLAY_PERMISSION = 1;
    /**
     * isWebinteractionDone is reset to false whenever a page finishes; if it or chatended is true,
     * showFloatingChat stops the service instead of starting it.
     */
    public static boolean isFloatHeadRemoved, isPaused, chatended, isWebinteractionDone;
    /**
     * netNotAvailable becomes true on no connection, an error page title or a failed load check,
     * and is reset only in onCreate; sysalertPermissionGranted records the overlay permission.
     */
    private static boolean sysalertPermissionGranted,netNotAvailable;
    /**
     * Becomes true once a load error or missing network is seen, suppressing the "net speed"
     * dialog in the find listener and onPageFinished; onRestart clears it.
     */
    boolean retry=false;

    /*
     * Stops the floating chat service.
     */
    public static void hideFloatingChat(int value) {
        // Value 1 in device mode leaves the service running; value 0, used by onResume and
        // onDestroy, always reaches the stop.
        if (value == 1 && showFloatingChatOnDevice)
            return;

        if (currentActivityStaticRefrence != null)
            currentActivityStaticRefrence.stopService(new Intent(currentActivityStaticRefrence, FloatingChatService.class));

    }

    /*
     * Initializes the Cordova web view and loads the chat URL with the pre-population data as headers.
     */
    private void intializeCordovaWebView() {
        // Read before init so the flag is set before any lifecycle call can show or hide the
        // floating chat.
        showFloatingChatOnDevice = preferences.getBoolean("showFloatingChatOnDevice", false);
        Log.i("showFloatingChat is ", showFloatingChatOnDevice + " ");
        init();

        // On a completed search with zero matches and no earlier load error, the page is treated
        // as not loaded and the retry dialog closes the activity; clearMatches removes any
        // highlight first.
        sysWebView.setFindListener(new SystemWebView.FindListener() {
            @Override
            public void onFindResultReceived(int matchindex, int matches, boolean iscomplete) {
                sysWebView.clearMatches();
                Log.i("The string is found ", "The string is found " + matches + "");
                if (iscomplete) {
                    if (!retry) {
                        if(matches == 0) {
                            netNotAvailable = true;
                            displayDialog("The net speed is not adequate enough to open the webpage. Try again later");
                        }

                    }

                }
            }
        });

        // The key combines "chatUrl" with the language value, e.g. language "EN" reads
        // "chatUrlEN"; a missing key loads an empty URL.
        launchUrl = preferences.getString("chatUrl" + urlToBeLoaded, "");
        Log.i("the config url is ", launchUrl + "");
        web = sysWebView.getSettings();
        web.setBuiltInZoomControls(true);
        web.setDisplayZoomControls(false);
        // Passing true also clears disk-cached files, so the chat page is fetched fresh.
        sysWebView.clearCache(true);
        // REQUEST_SOURCE goes in first, so a stored key with the same name replaces it; every
        // other value is sent via toString, e.g. a stored boolean true becomes the header text
        // "true".
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("REQUEST_SOURCE", "NATIVE_ANDROID");
        Map<String, ?> entry = predata.getAll();
        Iterator<?> it = entry.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            headers.put((String) pair.getKey(), pair.getValue().toString());
        }

        loadUrl(launchUrl, headers, true);
    }

    /*
     * The method helps in loading the chat activity
     */
    public static void lunchChatActivity(Context context) {

        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TOP reuses an existing
        // instance by finishing the activities above it.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * This methods determines if application is running in foreground or not. If the application is running in foreground, the
     * method will return TRUE, if else it will return false.
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
        // Null from getRunningAppProcesses counts as not in foreground.
        if (processInfo == null)
            return false;
        // The package name comes from the Cordova preference "package"; if it is empty no process
        // name matches and the result is false.
        String PackageName = Config.getPreferences().getString("package", "");

        for (ActivityManager.RunningAppProcessInfo process : processInfo) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(PackageName))
                return true;
        }
        return false;
    }

    /**
     * The method is used for showing the floating chat icon
     */
    public static void showFloatingChat(int value) {
        // Starts or stops FloatingChatService from the static flags; callers pass 0 from onPause
        // and onStop.
        Log.i("ShowFloatingChatIcon", "chat activity:657");
        if (value == 1 && showFloatingChatOnDevice) {
            Log.i("in first if block", "chat activity:661");
            return;
        }

        // Any blocking condition stops the service rather than starting it; nothing happens when
        // there is no current activity.
        if (currentActivityStaticRefrence == null || isWebinteractionDone || netNotAvailable || chatended || !sysalertPermissionGranted) {
            if (currentActivityStaticRefrence != null)
                currentActivityStaticRefrence.stopService(new Intent(currentActivityStaticRefrence, FloatingChatService.class));
        } else {
            Intent intent = new Intent(currentActivityStaticRefrence, FloatingChatService.class);
            Log.i("FloatingChatService", "chat activity:657");

            // The count goes as a string extra only when positive, e.g. 3 becomes "3".
            if ( notificationCount > 0) {
                String message = Integer.toString(notificationCount);
                Log.i("Notification Count", String.valueOf(notificationCount));
                intent.putExtra(FloatingChatService.EXTRA_MSG, message);
            }

            // Outside device mode the service starts only while the app is in the foreground and
            // Back has been pressed since the last resume.
            if (!showFloatingChatOnDevice) {
                if (isAppOnForeground(currentActivityStaticRefrence) && !nonHandlelableButton)
                    currentActivityStaticRefrence.startService(intent);
            } else {
                currentActivityStaticRefrence.startService(intent);
            }
        }
    }

    /**
     * Value 0 opens the overlay settings screen when the permission is missing, while value 1 only
     * checks; a granted check also sets the static flag and returns true, and a missing one
     * returns false without changing it.
     */
    public boolean checkDrawOverlayPermission(int value) {
        if (!Settings.canDrawOverlays(this)) {
            if (value == 0) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, MY_ACTION_MANAGE_OVERLAY_PERMISSION);
            }
            return false;
        } else {
            return sysalertPermissionGranted = true;
        }
    }


    @Override
    protected CustomCordovaWebView makeWebView() {
        // Needs the layout in place, which onCreate sets before init reaches this call.
        sysWebView = (SystemWebView) findViewById(R.id.webviewcont);
        CustomSystemWebViewEngine webview = new CustomSystemWebViewEngine(sysWebView, preferences);
        // Kept so init can give the same engine to both nested clients.
        parenteng = webview;
        return new CostumCordovaWebViewImpl(webview);
    }

    @Override
    protected CordovaWebViewEngine makeWebViewEngine() {
        super.makeWebViewEngine();
        // Returns the engine that CordovaWebViewImpl.createEngine builds from this activity's
        // preferences.
        return CordovaWebViewImpl.createEngine(this, preferences);
    }

    @Override
    protected void createViews() {
        // The background color is applied only when the preference is present.
        if (preferences.contains("BackgroundColor")) {
            int backgroundColor = preferences.getInteger("BackgroundColor", Color.BLACK);
            appView.getView().setBackgroundColor(backgroundColor);
        }

        appView.getView().requestFocusFromTouch();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Rechecks with value 1 so returning from settings never opens the screen a second time.
        if (!checkpermission) {
            checkpermission = checkDrawOverlayPermission(1);
        }
        // Only the overlay request updates the flag, granting or clearing it to match the check.
        if (requestCode == MY_ACTION_MANAGE_OVERLAY_PERMISSION) {
            if (checkpermission)
                sysalertPermissionGranted = true;
            else
                sysalertPermissionGranted = false;
        }

    }

    /**
     * Only networks whose type name is WIFI or MOBILE (any case) and that are connected count;
     * other types and an empty network list give false.
     */
    private boolean haveNetworkConnection() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        Network[] allNetworks = cm.getAllNetworks();
        for (int netId = 0; netId < allNetworks.length; netId++) {
            NetworkInfo netInfo = cm.getNetworkInfo(allNetworks[netId]);
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    haveConnectedWifi = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, which the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_chat);

        progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        // Set early so static helpers reach this instance during startup.
        currentActivityStaticRefrence = this;

        // Resets per-creation flags; isWebinteractionDone and nonHandlelableButton are not reset
        // here.
        chatended = netNotAvailable = isPaused = false;

        predata = getSharedPreferences("prePopulationData", MODE_PRIVATE);
        if (!(predata.getString("CHAT_LANG_PREF", "")).isEmpty()) {
            urlToBeLoaded = predata.getString("CHAT_LANG_PREF", "");
        } else {
            Log.i("CHAT_LANG", " Failed to load the url");
        }

        // getIdentifier returns 0 for a missing "Opening" resource, and the dialog then keeps no
        // message.
        int resId = getResources().getIdentifier("Opening" + urlToBeLoaded, "string", getPackageName());

        if (resId != 0)
            progress.setMessage(getString(resId));

        // loadConfig fills the Cordova preferences that the permission check and web view setup
        // read, so it runs first.
        loadConfig();
        checkpermission = checkDrawOverlayPermission(0);
        intializeCordovaWebView();


        // The URL load has already started; without WIFI or mobile data the local error page
        // replaces it, and retry suppresses the "net speed" dialogs.
        if (!haveNetworkConnection()) {
            Log.i("Network State", "mobile network is not available");
            netNotAvailable = true;
            retry=true;
            loadErrorPage();
        }
    }

    @Override
    protected void init() {
        // The nested clients are attached after makeWebView because sysWebView and parenteng are
        // assigned there.
        appView = makeWebView();
        createViews();

        sysWebView.setWebViewClient(new WebClient(parenteng));
        sysWebView.setWebChromeClient(new webchromeclient(parenteng));

        // Plugins are initialized only once, even if init runs again from loadUrl.
        if (!appView.isInitialized()) {
            appView.init(cordovaInterface, pluginEntries, preferences);
        }
        cordovaInterface.onCordovaInit(appView.getPluginManager());

        // Wire the hardware volume controls to control media if desired.
        String volumePref = preferences.getString("DefaultVolumeStream", "");
        // Matches "media" in any case.
        if ("media".equals(volumePref.toLowerCase(Locale.ENGLISH))) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Builds the view on demand when appView is missing, reads KeepRunning (default true), then
     * loads the URL with the given headers through the custom web view.
     */
    public void loadUrl(String url, HashMap<String, String> headers, boolean loadurl) {
        if (appView == null) {
            init();
        }
        keepRunning = preferences.getBoolean("KeepRunning", true);
        ((CustomCordovaWebView) appView).loadUrlIntoView(url, headers, loadurl, true);
    }

    @SuppressLint("NewApi")
    private void loadErrorPage() {
        // The page text comes from localized string resources; its OK button calls closeChat on
        // the injected interface.
        String html = "<html><head><Title>Vodafone webchat</Title> <script language='javascript'>function closeChat()" +
                " {window.JSInterface.closeChat();} </script> </head><body bgcolor=white margin=20><h1><font color=#FF3300>" +
                getString(R.string.errorPageTitle) + "</font></h1> <p>" + getString(R.string.errorPageDescription);
        html += " </p> <button height=\"48\" onClick='closeChat()'>" + getString(R.string.btn_ok) + "</button>";
        html += "</body> </html>";
        // JavaScript and the "JSInterface" object are set up before loading because the page
        // script calls window.JSInterface.closeChat().
        sysWebView.getSettings().setJavaScriptEnabled(true);
        final JSInterface jsInterface = new JSInterface(this);
        sysWebView.addJavascriptInterface(jsInterface, "JSInterface");
        sysWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("the keycode is  ", event.getKeyCode() + "");
        // Only the first Back press acts: it permits the floating chat, finishes the activity if
        // the chat ended, then starts the activity named by the "homePage" preference; an empty or
        // unknown name throws ClassNotFoundException, which is logged, and true is returned for
        // every key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            nonHandlelableButton = false;
            Log.i("CDA", "onKeyDown Called");
            try {
                if (chatended) {
                    finish();
                }
                String homeUrl = preferences.getString("homePage", "");
                Intent intent = new Intent(this, Class.forName(homeUrl));
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                Log.i(TAG, "Exception caught on Back button press...");
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every notification and stops the floating service, including in device mode since
        // value is 0.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        hideFloatingChat(0);
        // Tears down the Cordova wrapper, then the web view, then its engine.
        if (appView != null) {
            ((CostumCordovaWebViewImpl) appView).handleDestroy();
        }
        if (sysWebView != null) {
            sysWebView.destroy();
        }
        if (parenteng != null) {
            parenteng.destroy();
        }
        // A newer instance created before this one is destroyed keeps its static references.
        if (currentActivityStaticRefrence == this) {
            currentActivityStaticRefrence = null;
            sysWebView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the activity paused, then requests the floating chat with value 0 so the
        // device-mode early return never applies.
        isPaused = true;
        showFloatingChat(0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "chat resume");
        isPaused = false;
        // Resuming clears the Back marker and badge count, hides the service and removes
        // notifications.
        nonHandlelableButton = true;
        notificationCount = 0;
        hideFloatingChat(0);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        // With no network the error page is shown again and retry is set.
        if (haveNetworkConnection()) {
            Log.i(TAG, "the event generated is the activity has resumed ");
        } else {
            netNotAvailable = true;
            retry=true;
            loadErrorPage();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isPaused = false;
        // Clearing retry lets the load checks show the "net speed" dialog again on later pages.
        retry=false;

        Log.i(TAG, "The activity has restarted ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping also requests the floating chat, the same as pausing.
        isPaused = true;
        Log.i(TAG, "the activity has stopped ");
        showFloatingChat(0);
    }


    public Activity getActivity() {
        return this;
    }

    /**
     * Shows a non-cancelable error dialog whose only button clears the web cache and finishes the
     * activity.
     */
    public void displayDialog(final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle("Error");
        builder.setMessage(message);
        Log.i("the message is ", message);
        final Activity activity = this;
        builder.setNegativeButton("Try Again Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                sysWebView.clearCache(true);
                activity.finish();
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


    class WebClient extends SystemWebViewClient {

        public WebClient(SystemWebViewEngine parentEngine) {
            super(parentEngine);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // The superclass decides how the error is handled; this override only logs it.
            Log.v("Error", error.toString() + "\n" + error.getUrl());

        }

        @Override
        public void onReceivedError(WebView v, int code, String t, String u) {
            super.onReceivedError(v, code, t, u);
            Log.i("onReceivederror", "page has given error");
            // Any load error sets retry, which suppresses the "net speed" dialogs afterward.
            retry = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            String Title = view.getTitle();
            Log.i("onPageFinished", "page has finished loading" + url + " ");
            Log.i("the title of page is ", view.getTitle() + "is the title   ");
            // Each finished page clears this flag so the floating chat may be shown again.
            isWebinteractionDone = false;
            Log.i("the value of retry is ", retry + "  is the value");
            try {
                // A null title without a prior error shows the dialog, and the contains call below
                // then throws, so the catch skips the remaining checks.
                if (sysWebView.getTitle() == null && !retry){
                    Log.i("inside if of try", "inside if of null");
                    netNotAvailable = true;
                    displayDialog("The net speed is not adequate enough to open the webpage. Try again later");
                }
                // Titles containing either error text switch to the local error page; otherwise an
                // empty title without a prior error shows the dialog.
                if (view.getTitle().contains("Error report") || view.getTitle().contains("Web page not available")) {
                    Log.i("inside if of the g ", "inside if of the g ");
                    netNotAvailable = true;
                    retry=true;
                    loadErrorPage();
                }
                else {
                    Log.i("the value of retry is ", retry + "  is the value");
                    if (Title.length() == 0 && !retry) {
                        Log.i("inside else of the g ", "inside else of the g ");
                        netNotAvailable = true;
                        displayDialog("The net speed is not adequate enough to open the webpage. Try again later");
                    }
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
            // History is cleared after each page so back navigation has no earlier pages, and the
            // spinner is cancelled whatever the checks found.
            sysWebView.clearHistory();
            ChatActivity.this.progress.cancel();
            Log.i("the new url loaded", "the new url loaded");
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("onPageStarted", "page has started loading" + sysWebView.isFocusable() + " " + view.getContentHeight());
            ChatActivity.this.progress.setCanceledOnTouchOutside(false);
            // The spinner is not shown while the activity is finishing.
            if (!isFinishing())
                ChatActivity.this.progress.show();
        }
    }

    class webchromeclient extends SystemWebChromeClient {

        public webchromeclient(SystemWebViewEngine parentEngine) {
            super(parentEngine);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Log.i("inside the on js alert", "inside the on js alert");
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            message = message.trim();
            Log.i("the message is ", message);
            // "Title|Body" gives a title and body, e.g. "Notice|Saved"; any other count, such as
            // "a|b|c", uses title "Alert" with the first part, and split drops trailing empties,
            // so "Title|" shows "Title" as the body.
            String[] messages = message.split("\\|");
            if (messages.length == 2) {
                builder
                        .setTitle(messages[0])
                        .setMessage(messages[1]);
            } else {
                builder.setTitle("Alert")
                        .setMessage(messages[0]);
            }

            // The dialog cannot be cancelled, so the page's alert call completes only when OK
            // confirms it.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });

            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            Log.i("inside js confirm", "inside the on js confirm");
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            message = message.trim();
            Log.i("the message is ", message);
            String[] messages = message.split("\\|");
            String negativebtnText = getString(android.R.string.cancel);
            // The confirm text has the form "title|body|cancelLabel". Any other shape uses
            // "Confirm" as the title and the platform's Cancel label for the cancel button.
            if (messages.length == 3) {
                builder
                        .setTitle(messages[0])
                        .setMessage(messages[1]);
                // E.g. "Leave|Leave chat?|Stay" labels the cancel button "Stay".
                negativebtnText = messages[2];

            } else {
                builder.setTitle("Confirm")
                        .setMessage(messages[0]);


            }

            // Cancel makes the page's confirm call return false, and OK makes it return true.
            builder.setNegativeButton(negativebtnText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });

            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // The superclass handles the prompt first, and returning true marks it as handled by
            // this client.
            super.onJsPrompt(view, url, message, defaultValue, result);
            Log.i("inside the on js prompt", "inside the on js prompt");
            return true;
        }
    }


}
