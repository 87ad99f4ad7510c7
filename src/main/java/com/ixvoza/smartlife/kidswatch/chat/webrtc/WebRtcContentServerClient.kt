/*
 * Uploads one file to the WebRTC file-transfer server. Each call builds a fresh authenticated
 * upload service from the given server details and credentials. It then switches to the IO
 * dispatcher, turns the file's url and mime type into a multipart part, posts it and returns the
 * parsed response.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class WebRtcContentServerClient @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val httpClientFactory: HttpClientFactory,
    private val httpClient: OkHttpClient,
) {

    suspend fun uploadFile(
        fileUploadData: WebRtcFileUploader.WebRtcFileUploadData,
        server: WebRtcConfig.WebRtcFileTransferServerDetails,
        credentials: WebRtcConfig.WebRtcFileTransferServerCredentials
    ): FileUploadResponse {
        // A new service and OkHttp client are built for every upload, so authentication state
        // cached by the factory lasts only for this call.
        val service = WebRtcContentServerClientFactory.create(
            httpClientFactory,
            httpClient,
            credentials,
            server
        )
        // Any exception from building the part or from the request propagates out of this suspend
        // call to the caller.
        return coroutineScope {
            withContext(dispatcherProvider.io()) {
                // The part is built inside the IO context, together with the request itself.
                val filePart = ContentServerFileBodyFactory.create(
                    fileUploadData.url,
                    fileUploadData.mimeType
                )
                service.uploadFile(filePart)
            }
        }
    }
}
