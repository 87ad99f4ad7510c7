package com.ixvoza.lib.seclibng.common.network.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import java.io.IOException

/**
 * Compresses request bodies with gzip and marks them with "Content-Encoding: gzip". Requests
 * without a body, or already carrying a Content-Encoding, are sent unchanged.
 */
internal class GzipRequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val body = originalRequest.body
        if (body == null || originalRequest.header(CONTENT_ENCODING) != null) {
            return chain.proceed(originalRequest)
        }
        val compressedRequest = originalRequest.newBuilder()
            .header(CONTENT_ENCODING, GZIP)
            .method(originalRequest.method, gzip(body))
            .build()
        return chain.proceed(compressedRequest)
    }

    /**
     * The length is unknown until compressed, so the body is sent chunked (contentLength -1).
     */
    private fun gzip(body: RequestBody): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = -1

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            GzipSink(sink).buffer().use { gzipSink -> body.writeTo(gzipSink) }
        }
    }

    companion object {
        private const val CONTENT_ENCODING = "Content-Encoding"
        private const val GZIP = "gzip"
    }
}
