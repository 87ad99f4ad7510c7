/*
 * Downloads a URL on the IO dispatcher, writes the body to a file and reports the outcome as a
 * Result. download first validates the URL, then runs the request through Firebase Performance's
 * OkHttp wrapper and reads the whole body into memory. It then hands those bytes to FileSaver. An
 * exception from parsing, a non-successful status, an empty body or saving becomes Result.failure
 * instead of propagating.
 */
package com.ixvoza.smartlife.common.file

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.file.di.FileDownloadOkHttpClient
import com.ixvoza.smartlife.common.logging.Logger
import java.io.File
import java.io.IOException
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@ExperimentalCoroutinesApi
class FileDownloader @Inject constructor(
    @FileDownloadOkHttpClient private val okHttpClient: OkHttpClient,
    private val fileSaver: FileSaver,
    private val dispatcherProvider: DispatcherProvider
) {

    private fun downloadDataFrom(httpUrl: HttpUrl): Response {
        val request = Request.Builder().url(httpUrl).build()
        return FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
    }

    private fun downloadFile(httpUrl: HttpUrl): Pair<ByteArray, Response> {
        // use closes the response once the bytes are read, so the returned Response still gives
        // status and headers but its body is already consumed.
        return downloadDataFrom(httpUrl).use { response ->
            if (!response.isSuccessful) {
                Logger.w("Failed to download file: %s", response.toString())
                // The response travels with the exception so callers can inspect its status code.
                throw FileDownloadException(httpUrl.toUrl().toString(), response)
            }
            Pair(response.getBodyAsBytes(), response)
        }
    }

    private fun Response.getBodyAsBytes() = this.body?.bytes()
        ?: throw IOException("Response body is empty: $this")

    /**
     * Turns a null parse result into an exception so it flows through the runCatching chain.
     */
    private fun tryConvertToUrl(url: String) = url.toHttpUrlOrNull() ?: throw InvalidParameterException("URL $url is not valid")

    suspend fun download(url: String, targetFile: File): Result<Response> = withContext(dispatcherProvider.io()) {

        // Example: an unparsable URL fails in tryConvertToUrl, mapCatching then skips
        // downloadFile, and getOrElse returns that failure.
        val (fileData, response) = kotlin.runCatching {
            tryConvertToUrl(url)
        }
            .mapCatching(::downloadFile)
            .getOrElse {
                return@withContext Result.failure(it)
            }

        // Runs only after a successful download; a save error is also returned, not thrown.
        kotlin.runCatching {
            fileSaver.saveToLocalPath(fileData, targetFile)
        }.getOrElse {
            return@withContext Result.failure(it)
        }

        return@withContext Result.success(response)
    }
}
