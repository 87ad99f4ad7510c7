/*
 * Callback that receives a request's details alongside the exception it raised.
 */
package com.ixvoza.smartlife.network.di.deps

import com.ixvoza.smartlife.network.NetworkRequestInfo

interface INetworkErrorListener {
    fun onException(networkRequestInfo: NetworkRequestInfo, exception: Exception)
}
