/*
 * Passes each request through unmodified and rewrites only the returned response's status code;
 * newBuilder carries the headers and body over.
 */
package com.ixvoza.lib.seclibng.common.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class ResponseInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // 204 No Content is reported to callers as 200 OK
        return if (originalResponse.code == 204) originalResponse.newBuilder().code(200).build() else originalResponse
    }
}
