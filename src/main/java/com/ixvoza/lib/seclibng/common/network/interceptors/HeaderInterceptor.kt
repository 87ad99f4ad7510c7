/*
 * Adds a trace-source header built from the constructor's id and a JSON content type to each
 * outgoing request, then passes the rebuilt request down the chain.
 */
package com.ixvoza.lib.seclibng.common.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class HeaderInterceptor(private val vfTraceId: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends, so an existing header of either name is kept alongside this one.
        requestBuilder.addHeader(X_VF_TRACE_SOURCE, "android:$vfTraceId")
        requestBuilder.addHeader(CONTENT_TYPE_KEY, CONTENT_TYPE_VALUE)
        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val CONTENT_TYPE_KEY = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private const val X_VF_TRACE_SOURCE = "x-vf-trace-source"
    }
}
