/*
 * Uploads a file to the configured WebRTC content server. On the IO dispatcher it waits for the
 * first emission of the WebRTC config updates. It then hands that config's file-transfer details
 * and credentials to WebRtcContentServerClient and wraps the parsed response in a Result.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class WebRtcFileUploader @Inject constructor(
    private val contentServerClient: WebRtcContentServerClient,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * With no replay or buffer, collectors only see values emitted after they subscribe.
     */
    private val emitter = MutableSharedFlow<FileUploadResponse>()
    val uploadResponse: Flow<FileUploadResponse> = emitter

    suspend fun uploadFileToServer(fileUploadData: WebRtcFileUploadData): Result<FileUploadResponse> =
        withContext(dispatcherProvider.io()) {
            // onFailure rethrows, so any failure reaches the caller as an exception and a returned
            // Result is always a success.
            runCatching {
                // Suspends until the config stream emits once, and throws if it completes without
                // emitting.
                val config = webRtcConfigRepository.getWebRtcConfigUpdates().awaitFirst()
                contentServerClient.uploadFile(
                    fileUploadData,
                    config.webRtcFileTransferDetails,
                    config.webRtcFileTransferCredentials
                )
            }.onFailure { throw it }
        }

    data class WebRtcFileUploadData(val url: String, val mimeType: MediaType?)

    interface FileUploaderService {
        /**
         * Posts the multipart part to the root of the base URL set by the factory, and the XML
         * converter decodes the reply.
         */
        @POST("/")
        @Multipart
        suspend fun uploadFile(@Part filePart: MultipartBody.Part): FileUploadResponse
    }
}
