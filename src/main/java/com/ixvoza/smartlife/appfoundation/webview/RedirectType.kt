/*
 * Closed set of redirect targets; only contact support is defined.
 */
package com.ixvoza.smartlife.appfoundation.webview

sealed class RedirectType {
    object ContactSupport : RedirectType()
}
