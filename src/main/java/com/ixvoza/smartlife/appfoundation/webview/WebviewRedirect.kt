/*
 * Screen state asking the observer to redirect to the given target.
 */
package com.ixvoza.smartlife.appfoundation.webview

data class WebviewRedirect(val linkType: RedirectType) : WebviewScreenState()
