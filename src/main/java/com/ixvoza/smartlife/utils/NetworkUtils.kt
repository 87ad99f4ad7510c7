package com.ixvoza.smartlife.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixvoza.smartlife.network.di.deps.INetworkUtils
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads the device's current connectivity from the ConnectivityManager.
 */
class NetworkUtils @Inject constructor(
    private val context: Context
) : INetworkUtils {

    /**
     * True when the active network can reach the internet.
     */
    override fun isConnected(): Boolean =
        activeNetworkCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * [isConnected], evaluated on each subscription.
     */
    override fun isConnectedAsSingle(): Single<Boolean> = Single.fromCallable { isConnected() }

    /**
     * True when the active network is a Wi-Fi network.
     */
    override fun isConnectedToWifi(): Boolean =
        activeNetworkCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    private fun activeNetworkCapabilities(): NetworkCapabilities? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = connectivityManager.activeNetwork ?: return null
        return connectivityManager.getNetworkCapabilities(network)
    }
}
