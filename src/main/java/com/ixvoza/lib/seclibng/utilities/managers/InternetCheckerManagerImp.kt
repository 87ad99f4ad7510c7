/*
 * Tracks whether the device has a network, as a Boolean held in a StateFlow. The flow is seeded
 * synchronously from the active NetworkInfo during construction. After that, a ConnectivityManager
 * callback registered from an IO coroutine keeps it current, so early reads may still show the
 * seed. The callback keeps live networks in a synchronized set: onAvailable adds one and publishes
 * true, and onLost removes one and publishes whether any remain. Registration failures are
 * discarded.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.annotation.RequiresApi

import com.ixvoza.lib.seclibng.utilities.interfaces.InternetCheckerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * This class is used to monitor the network connectivity.
 * It uses the ConnectivityManager system service to register the network callback.
 * @property manager: ConnectivityManager
 */
internal class InternetCheckerManagerImp(private val manager: ConnectivityManager) :
    InternetCheckerManager {

    private val networkStateFlow = MutableStateFlow(getCurrentNetworkState())
    /**
     * Guarded by its own monitor because callbacks arrive on a ConnectivityManager thread. Below
     * API 24 several networks can be tracked at once, so losing WiFi while cellular remains keeps
     * the flow true.
     */
    private val availableNetworks = mutableSetOf<Network>()
    /**
     * Declared before init, and property initializers and init run in declaration order, so the
     * callback exists when startNetworkCallback registers it.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(availableNetworks) {
                // The default-network callback (API 24+) follows one network: a new default
                // replaces the old one without onLost for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) availableNetworks.clear()
                availableNetworks.add(network)
            }
            networkStateFlow.value = true
        }

        override fun onLost(network: Network) {
            val stillOnline = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.isNotEmpty()
            }
            networkStateFlow.value = stillOnline
        }
    }

    init {
        startNetworkCallback()
    }

    /**
     * Any exception, or a missing active network, counts as offline.
     */
    private fun getCurrentNetworkState(): Boolean {
        return try {
            manager.activeNetworkInfo?.isConnected ?: false
        } catch (e: Exception) {
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startNetworkCallback() {

        CoroutineScope(Dispatchers.IO).launch {
            // runCatching with an empty getOrElse discards any registration error, leaving the
            // flow at its current value.
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    manager.registerDefaultNetworkCallback(networkCallback)
                } else {
                    // Below API 24 there is no default-network callback, so a request covering
                    // WiFi, Ethernet and cellular transports is registered instead.
                    val networkRequest =
                        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()

                    manager.registerNetworkCallback(networkRequest, networkCallback)

                }
            }.getOrElse { }
        }
    }

    override val isDeviceOnline: Boolean
        get() = networkStateFlow.value

    /**
     * Returns the mutable flow itself, so collectors see every update and callers can also write
     * to it.
     */
    override fun listenForNetworkState(): MutableStateFlow<Boolean> {
        return networkStateFlow
    }
}
