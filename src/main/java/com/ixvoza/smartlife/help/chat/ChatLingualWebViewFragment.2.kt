package com.ixvoza.smartlife.help.chat

import android.webkit.WebView
import com.ixvoza.smartlife.common.logging.Logger

/**
 * Fire-and-forget call with no result; use the overload that takes a block when the return value
 * is needed.
 */
private fun WebView.callJSFunction(functionName: String) {
    Logger.d("callJSFunction - func = $functionName")
    loadUrl("javascript:$functionName();")
}

private fun WebView.callJSFunction(functionName: String, blockResult: (String) -> Unit) {
    Logger.d("callJSFunction - func = $functionName - with block result")
    // WebView hands back the JS value JSON-encoded, so a string result arrives wrapped in quotes.
    // Each end is checked on its own, and escapes inside are left untouched.
    evaluateJavascript("javascript:$functionName();") { result ->
        Logger.d("callJSFunction - func = $functionName - result = $result")
        // Strip the surrounding quotes of a JS string result
        val cleanResult = result.let { r ->
            if(r.first() == '"') {
                r.drop(1)
            } else {
                r
            }
        }.let { r ->
            if(r.last() == '"') {
                r.dropLast(1)
            } else {
                r
            }
        }
        blockResult(cleanResult)
    }
}
