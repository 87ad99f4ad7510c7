package com.ixvoza.idtmlib.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

/**
 * Device facts the library sends to the server or uses to pick a login method.
 */
class Device(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    /**
     * Manufacturer and model, e.g. "Google Pixel 7".
     */
    val model: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * True when the active connection is cellular, where network-based login (the mobile ACR
     * values) is possible.
     */
    val isOnMobileData: Boolean
        @Suppress("DEPRECATION")
        get() = connectivityManager(appContext)?.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE

    companion object {
        fun getOSVersion(): String = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString()

        /**
         * @return true when a connected network is active
         */
        fun checkNetworkConnection(context: Context): Boolean {
            @Suppress("DEPRECATION")
            return connectivityManager(context)?.activeNetworkInfo?.isConnected == true
        }

        private fun connectivityManager(context: Context): ConnectivityManager? =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}
