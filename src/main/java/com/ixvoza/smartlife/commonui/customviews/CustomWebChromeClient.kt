/*
 * Abstract WebChromeClient base, generic over a class type, that adds no behavior.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.webkit.WebChromeClient

abstract class CustomWebChromeClient<T>(private val callingClass: Class<T>) : WebChromeClient() {

}
