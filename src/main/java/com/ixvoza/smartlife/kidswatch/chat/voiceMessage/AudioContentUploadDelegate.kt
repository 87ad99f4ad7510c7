/*
 * Uploads a voice-message file by wrapping its URL with the shared voice media type and handing it
 * to the WebRTC uploader.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.kidswatch.chat.webrtc.FileUploadResponse
import com.ixvoza.smartlife.kidswatch.chat.webrtc.WebRtcFileUploader

import javax.inject.Inject

class AudioContentUploadDelegate @Inject constructor(
    private val fileUploader: WebRtcFileUploader,
) : VoiceMessageFileUploader {

    override suspend fun uploadFile(url: String): Result<FileUploadResponse> {
        val webRtcFileUploadData = WebRtcFileUploader.WebRtcFileUploadData(
            url = url,
            mimeType = VoiceMessageFileUploader.supportedMediaType,
        )
        // The uploader's Result is returned as is, with no retry or mapping here.
        return fileUploader.uploadFileToServer(webRtcFileUploadData)
    }

}
