/*
 * Connectivity queries: any connection, the same as a Single, and Wi-Fi.
 */
package com.ixvoza.smartlife.network.di.deps

import io.reactivex.Single

interface INetworkUtils {

    fun isConnected(): Boolean

    fun isConnectedAsSingle(): Single<Boolean>

    fun isConnectedToWifi(): Boolean
}
