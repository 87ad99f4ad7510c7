package org.apache.cordova.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * System web view engine that can attach request headers to the next page load. Cordova's web
 * view loads through {@link #loadUrl(String, boolean)} on the UI thread after its own
 * bookkeeping, so the headers are handed over beforehand and used by that call.
 */
public class CustomSystemWebViewEngine extends SystemWebViewEngine {

    private volatile Map<String, String> nextLoadHeaders;

    public CustomSystemWebViewEngine(SystemWebView webView, CordovaPreferences preferences) {
        super(webView, preferences);
    }

    /**
     * Headers for the next {@link #loadUrl(String, boolean)} only; a later load goes without
     * them. Null or empty cancels headers set earlier.
     */
    public void setHeadersForNextLoad(Map<String, String> headers) {
        nextLoadHeaders = (headers == null || headers.isEmpty()) ? null : new HashMap<>(headers);
    }

    @Override
    public void loadUrl(String url, boolean clearNavigationStack) {
        Map<String, String> headers = nextLoadHeaders;
        nextLoadHeaders = null;
        if (headers == null) {
            super.loadUrl(url, clearNavigationStack);
        } else {
            webView.loadUrl(url, headers);
        }
    }
}
