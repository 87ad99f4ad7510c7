/*
 * Logs each request's method, URL, headers and body at verbose level under the tag RQST, then
 * forwards it; responses are not logged.
 */
package com.ixvoza.lib.seclibng.common.network.interceptors

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class LoggingInterceptor(val logger: Logger) : Interceptor {
    @OptIn(ExperimentalStdlibApi::class)
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        logger.logVerbose("RQST", "Request Method: " + request.method)
        logger.logVerbose("RQST", "Request Url: " + request.url)
        // Headers become a map before Moshi writes them as JSON; for a repeated header name, toMap
        // keeps only the last value.
        logger.logVerbose("RQST", "Request Headers: " +
                moshi().adapter<Map<String, String>>()
                        .toJson(request.headers.toMap()))
        if (request.body != null) {
            logger.logVerbose("RQST", "Request Body: ${request?.body?.format()}")

        }

        // Proceeds with the request exactly as received; nothing above alters it.
        return chain.proceed(chain.request())
    }
}
