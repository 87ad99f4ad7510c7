/*
 * Reports the connection type and mobile subtype from the active network info, which is read once
 * when the handler is built and then reused by both properties.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ixvoza.lib.seclibng.utilities.interfaces.NetworkTypeHandler
import com.ixvoza.lib.seclibng.utilities.models.NetworkType

internal class NetworkTypeHandlerImp(manager: ConnectivityManager) : NetworkTypeHandler {

    @SuppressLint("MissingPermission")
    private val networkInfo: NetworkInfo? = manager.activeNetworkInfo

    override val mobileNetworkBand: String
        get() {
            // Null info and an empty subtype name both yield "NA".
            return networkInfo?.subtypeName.orEmpty().ifEmpty { "NA" }
        }

    override val networkType: NetworkType
        get() {
            // Any exception while reading the subtype name falls back to OFFLINE, the same as
            // having no active network.
            return try {
                when (networkInfo) {
                    null -> NetworkType.OFFLINE

                    // No subtype means a non-mobile (Wi-Fi) connection
                    else -> if (networkInfo.subtypeName.isEmpty()) {
                        NetworkType.WIFI
                    } else {
                        NetworkType.MOBILE
                    }
                }
            } catch (e: Exception) {
                NetworkType.OFFLINE
            }
        }
}
