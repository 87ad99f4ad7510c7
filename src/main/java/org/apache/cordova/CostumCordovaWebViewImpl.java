package org.apache.cordova;

import java.util.Map;

import org.apache.cordova.util.CustomCordovaWebView;
import org.apache.cordova.util.CustomSystemWebViewEngine;

/**
 * Cordova's web view with header support: the headers go to the engine right before Cordova's
 * usual load, so plugin reset, load timeout and navigation checks stay Cordova's own.
 */
public class CostumCordovaWebViewImpl extends CordovaWebViewImpl implements CustomCordovaWebView {

    public CostumCordovaWebViewImpl(CordovaWebViewEngine cordovaWebViewEngine) {
        super(cordovaWebViewEngine);
    }

    /**
     * Headers need a {@link CustomSystemWebViewEngine}; with another engine, and for about:blank
     * or javascript: URLs (which Cordova hands to the engine directly), the page loads without
     * them.
     */
    @Override
    public void loadUrlIntoView(String url, Map<String, String> headers, boolean withHeaders, boolean recreatePlugins) {
        boolean pageLoad = url != null && !url.equals("about:blank") && !url.startsWith("javascript:");
        if (engine instanceof CustomSystemWebViewEngine) {
            ((CustomSystemWebViewEngine) engine).setHeadersForNextLoad(withHeaders && pageLoad ? headers : null);
        } else if (withHeaders && headers != null && !headers.isEmpty()) {
            LOG.w(TAG, "Engine " + engine.getClass().getName() + " cannot send request headers");
        }
        loadUrlIntoView(url, recreatePlugins);
    }
}
