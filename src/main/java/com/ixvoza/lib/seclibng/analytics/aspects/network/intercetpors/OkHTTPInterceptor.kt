/*
 * Same recording flow as the OkHttp 3 interceptor, written against the older com.squareup.okhttp
 * API. Request headers are copied with credentials masked, the call is forwarded, and the response
 * fills in timing, protocol, status and content type before logNetworkEvent runs in finally. The
 * duration starts as the elapsed time. It is replaced by the OkHttp-Sent-Millis and
 * OkHttp-Received-Millis response headers when both are present and parse.
 */
package com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors

import android.os.SystemClock
import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.Response
import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import java.io.IOException

class OkHTTPInterceptor : BaseInterceptor(), Interceptor {

    //region overrides
    override val tag: String = "OkHTTPInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        
        // this interceptor should only log HTTP traffic that is not about downloading an image, only API calls
        if (isNotDownloadingAnImage(chain.request().header("Content-Type") ?: "", chain.request().urlString())) {

            val request = chain.request()
            val date = DateHelper.getDateString()
            val method = request.method()
            val url = request.url().toString()
            // Keys come from the multimap, but each value is read back with headers().get, so a
            // header sent several times keeps one value. Credential headers are masked.
            val headers = request.headers().toMultimap().mapValues {
                if (isCredentialHeader(it.key)) "██" else request.headers().get(it.key)
            }

            var networkEventDescription = NetworkEventDescription(
                requestDate = date,
                url = url,
                httpType = method,
                requestHeaders = headers.toMutableMap()
            )

            val ts = SystemClock.elapsedRealtime()
            try {
                val response = chain.proceed(request)

                // Elapsed time is the fallback, kept whenever the header-based duration below
                // cannot be computed.
                var tookMs = SystemClock.elapsedRealtime() - ts

                // prefer the sent/received timestamps OkHttp puts in the response headers
                try {
                    val header = response.headers()
                    if (header != null) {
                        header.let { headers ->
                            if (headers.toMultimap().containsKey("OkHttp-Sent-Millis") &&
                                    headers.toMultimap().containsKey("OkHttp-Received-Millis")) {
                                // responseRequestSentMillisString holds the received time and
                                // requestSentMillisString the sent time. Sent "1000" and received
                                // "1300" give tookMs 300.
                                val responseRequestSentMillisString = headers["OkHttp-Received-Millis"]
                                val requestSentMillisString = headers["OkHttp-Sent-Millis"]
                                tookMs = (responseRequestSentMillisString!!.toLong() - requestSentMillisString!!.toLong())
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // A non-numeric timestamp makes toLong throw NumberFormatException. It is
                    // logged here, so the request still completes with the elapsed-time value.
                    AspectUseCaseImp.logException(tag, "Exception in header response:$ex")
                }

                networkEventDescription.tookMs = tookMs
                networkEventDescription.protocol = response.protocol().toString()
                networkEventDescription.apply {
                    responseCode = response.code()
                    responseMessage = response.message()
                }

                response.body()?.let { responseBody ->
                    if (responseBody.contentType() != null) {
                        networkEventDescription.responseContentType = responseBody.contentType().toString()
                    }
                }
                return response
            } catch (ex: Exception) {
                // Reached when proceed fails or reading the response fails. The duration covers
                // the attempt up to the failure, and the exception propagates once finally has
                // logged the event.
                networkEventDescription.error = ex.toString()
                networkEventDescription.tookMs = SystemClock.elapsedRealtime() - ts
                AspectUseCaseImp.logException(tag, ex.toString())
                throw ex
            } finally {
                // using finally to ensure calls to logNetworkEvent happens always
                logNetworkEvent(networkEventDescription)
            }
        }

        // Only image or static-file requests reach here, because the logging branch always returns
        // or throws.
        return chain.proceed(chain.request())
    }

    //endregion

    private fun isCredentialHeader(name: String): Boolean =
        name.equals("Authorization", ignoreCase = true) ||
                name.equals("Proxy-Authorization", ignoreCase = true) ||
                name.equals("Cookie", ignoreCase = true)

}
