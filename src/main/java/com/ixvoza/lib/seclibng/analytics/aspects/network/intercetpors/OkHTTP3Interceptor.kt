/*
 * OkHttp 3 interceptor that records each request not judged to be an image or static file as a
 * NetworkEventDescription. It copies the request headers with credential values masked, forwards
 * the call, and fills in timing, protocol, status and content type. It hands the result to
 * logNetworkEvent from a finally block, so failed calls are recorded with their error text before
 * the exception is rethrown. Image and static-file requests are forwarded untouched.
 */
package com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors

import android.os.SystemClock
import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class OkHTTP3Interceptor : BaseInterceptor(), Interceptor {

    //region overrides
    override val tag: String = "NetworkInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // this interceptor should only log HTTP traffic that is not about downloading an image, only API calls
        if (isNotDownloadingAnImage(chain.request().header("Content-Type") ?: "", chain.request().url.toString())) {

            val request = chain.request()

            // A header sent several times keeps only the value headers[key] returns. Values of
            // Authorization, Proxy-Authorization and Cookie are replaced by the mask, so they do
            // not reach the event.
            val headerParams = LinkedHashMap<String, String>().apply {
                request.headers.names().forEach { key ->
                    this[key] = if (isCredentialHeader(key)) "██" else request.headers[key] ?: "NA"
                }
            }

            var description = NetworkEventDescription(
                requestDate = DateHelper.getDateString(),
                url = request.url.toString(),
                httpType = request.method,
                requestHeaders = headerParams
            )

            val ts = SystemClock.elapsedRealtime()
            try {
                // Chain proceed could throw many exceptions when there is network issues
                val response = chain.proceed(request)

                // OkHttp's own sent and received timestamps are preferred: sent 1000 and received
                // 1250 give 250 ms. If either is 0, the elapsed time since ts is used.
                description.tookMs = when {
                    response.receivedResponseAtMillis != 0L && response.sentRequestAtMillis != 0L -> {
                        response.receivedResponseAtMillis - response.sentRequestAtMillis
                    }
                    else -> SystemClock.elapsedRealtime() - ts
                }


                // setting response content type
                response.body?.let { responseBody ->
                    if (responseBody.contentType() != null) {
                        description.responseContentType = responseBody.contentType().toString()
                    }
                }

                description.apply {
                    protocol = response.protocol.toString()
                    responseCode = response.code
                    responseMessage = response.message
                }

                return response
            } catch (ex: Exception) {
                description.error = ex.toString()
                description.tookMs = SystemClock.elapsedRealtime() - ts
                AspectUseCaseImp.logException(tag, ex.toString())
                throw ex
            } finally {
                // using finally to ensure calls to logNetworkEvent happens always
                logNetworkEvent(description)
            }
        } else {
            return chain.proceed(chain.request())
        }
    }
    //endregion

    private fun isCredentialHeader(name: String): Boolean =
        name.equals("Authorization", ignoreCase = true) ||
                name.equals("Proxy-Authorization", ignoreCase = true) ||
                name.equals("Cookie", ignoreCase = true)
}
