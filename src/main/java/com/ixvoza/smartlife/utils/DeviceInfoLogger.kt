/*
 * Builds a boxed, multi-line banner that describes the app build and the device, and writes it as
 * one info-level log entry. The app name, bundle, version and configuration are fixed text, the
 * API hostname comes from resources, and the device details come from Build.
 */
package com.ixvoza.smartlife.utils

import android.os.Build
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.common.logging.Logger

object DeviceInfoLogger {

    private fun generateFirstLog(): String {
        var log = "\n*******************************************" + "\n*"
        val headers = "\n*       Name: " + "Vodafone_Smartlife" +
                "\n*       Bundle: " + "com.ixvoza.smartlife"
        log += headers
        val version =
            "\n*       Version: " + "5.29.0" + " (" +
                    "1701705138" + ")"
        log += version + "\n*"

        val config = "\n*       Configuration: " + "store"
        log += config

        // Reads the hostname through the application singleton, so SmartlifeApplication.instance
        // must be set before logDeviceInformation is called.
        val apix = "\n*       APIX: " +
                SmartlifeApplication.instance.getString(R.string.api_hostname)
        log += apix + "\n*"

        val device = "\n*       Device: " + Build.MANUFACTURER +
                " " + Build.MODEL
        log += device

        val osVersion = "\n*       OS Version: " + Build.VERSION.RELEASE
        log += osVersion + "\n*"
        log += "\n*******************************************"

        return log
    }


    @JvmStatic
    fun logDeviceInformation() {
        // The whole banner goes out as a single message tagged with the Logger class.
        Logger.i(Logger::class.java, generateFirstLog())
    }
}
