/*
 * Declares a suspending upload of the file named by a url string, returning the parsed server
 * response inside a Result.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.kidswatch.chat.webrtc.FileUploadResponse

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

interface VoiceMessageFileUploader {

    companion object {
        private const val AUDIO_MEDIA_TYPE = "audio/AMR"

        /**
         * toMediaTypeOrNull returns null for an unparsable string, hence the nullable type.
         */
        val supportedMediaType: MediaType? = AUDIO_MEDIA_TYPE.toMediaTypeOrNull()
    }

    suspend fun uploadFile(url: String): Result<FileUploadResponse>
}
