package com.ixvoza.lib.seclibng.utilities.interfaces

import kotlinx.coroutines.flow.StateFlow

internal interface InternetCheckerManager {

    // Listening for network changes
    fun listenForNetworkState(): StateFlow<Boolean>

    // Getting current network state
    val isDeviceOnline: Boolean

}
