/*
 * Writes error and info messages to the Android log, tagged with the library and app name, only
 * when verbose logging is on.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.util.Log
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

internal class LoggerImp(private val verboseEnable: Boolean?, appName: String = "") : Logger {

    private val prefix = "SecLib:$appName:"

    override fun logException(tag: String, message: String) {
        // A null flag counts as off.
        if (verboseEnable == true) {
            Log.e(prefix + tag, message)
        }
    }

    override fun logVerbose(tag: String, message: String) {
        if (verboseEnable == true) {
            Log.i(prefix + tag, message)
        }
    }
}
