package org.apache.cordova.util;

import java.util.Map;

import org.apache.cordova.CordovaWebView;

/**
 * A Cordova web view that can send extra HTTP request headers with the page it loads, for
 * example the visitor details the support chat pre-fills from.
 */
public interface CustomCordovaWebView extends CordovaWebView {

    /**
     * Loads a URL the way {@link CordovaWebView#loadUrlIntoView(String, boolean)} does.
     *
     * @param url             page to load
     * @param headers         request headers for this load
     * @param withHeaders     false loads the page without the headers
     * @param recreatePlugins whether the plugins are reset before the page loads
     */
    void loadUrlIntoView(String url, Map<String, String> headers, boolean withHeaders, boolean recreatePlugins);
}
