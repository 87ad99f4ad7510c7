package com.ixvoza.smartlife.urbanairship

import android.os.Bundle
import com.ixvoza.smartlife.common.logging.Logger

object UrbanAirshipLogger {
    /**
     * Log all the entries in a bundle as a string.
     */
    fun logBundle(bundle: Bundle) {
        var message = "Bundle with keys (" + bundle.keySet().size + " : \n"
        for (key in bundle.keySet()) {
            // getString returns null for non-String values, so those entries log as "null".
            val stringValue = bundle.getString(key)
            message += key + " : " + stringValue + "\n"
        }
        Logger.d(message)
    }
}
