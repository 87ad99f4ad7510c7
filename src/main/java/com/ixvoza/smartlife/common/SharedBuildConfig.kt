/*
 * Holds process-wide build and app settings as mutable static fields. The lateinit fields must be
 * assigned before they are first read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.ixvoza.smartlife.common

import android.content.Context
import com.ixvoza.smartlife.common.logging.Logger
import kotlin.jvm.JvmStatic

object SharedBuildConfig {

    @JvmStatic
    var shouldCheckForUpdates: Boolean = true
    @JvmStatic
    var publicKeyPinningEnabled: Boolean = true
    @JvmStatic
    var appVersionCode: String = ""

    @JvmStatic
    lateinit var appContext: Context
    @JvmStatic
    lateinit var appName: String
    @JvmStatic
    lateinit var appVersionName: String
    @JvmStatic
    lateinit var paymentPageRedirectUriValue: String
    @JvmStatic
    var isMock: Boolean = false

    @JvmStatic
    fun getAppInstalledVersion(): String {
        // Cuts at the first '-' and then at the first '_': "1.2.3-beta_4" becomes "1.2.3",
        // "1.2_3-4" becomes "1.2", and "-beta" leaves an empty string that falls back to "1.0.0".
        var version = appVersionName
        if (version.contains("-")) {
            version = version.substring(0, version.indexOf("-"))
        }
        if (version.contains("_")) {
            version = version.substring(0, version.indexOf("_"))
        }
        if (version == "") {
            version = "1.0.0"
        }
        Logger.v(SharedBuildConfig::class.java, "App installed version: %s", version)

        return version
    }
}
