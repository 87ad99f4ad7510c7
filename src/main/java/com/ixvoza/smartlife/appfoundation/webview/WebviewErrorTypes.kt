/*
 * Distinguishes a load attempted without a URL from a failed page load.
 */
package com.ixvoza.smartlife.appfoundation.webview

enum class WebviewErrorTypes {
    MISSING_URL,
    ERROR_LOADING
}
