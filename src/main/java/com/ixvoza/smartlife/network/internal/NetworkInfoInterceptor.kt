/*
 * Copies each outgoing request's headers, URL and method into the shared NetworkRequestInfo, lets
 * the call proceed, then adds the TLS cipher suite and version from the response handshake. The
 * same object is written on every request, so it only holds the most recent call's values.
 */
package com.ixvoza.smartlife.network.internal

import com.ixvoza.smartlife.network.NetworkRequestInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkInfoInterceptor(private val networkRequestInfo: NetworkRequestInfo): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        networkRequestInfo.apply {
            // names() yields distinct names and the lookup returns one value per name, so repeated
            // headers keep a single entry.
            headers = request.headers.names().mapNotNull { name ->
                request.headers[name]?.let { value ->
                    name to value
                }
            }.toMap()
            url = request.url.toString()
            method = request.method
        }

        return chain.proceed(request)
            .also {
                updateNetworkRequestInfoWithTlsAndCipherSuiteInfo(networkRequestInfo, it)
            }
    }

    private fun updateNetworkRequestInfoWithTlsAndCipherSuiteInfo(
        networkRequestInfo: NetworkRequestInfo,
        response: Response,
    ) {
        val handshake = response.handshake
        networkRequestInfo.apply {
            // A plain HTTP exchange has no handshake, so both fields become null, clearing values
            // from an earlier TLS call.
            cipherSuite = handshake?.cipherSuite?.javaName
            tlsVersion = handshake?.tlsVersion?.javaName
        }
    }

}
