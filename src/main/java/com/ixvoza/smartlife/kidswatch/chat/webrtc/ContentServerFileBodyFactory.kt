/*
 * Turns a local file path into a multipart form part for upload.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc

import java.io.File
import java.io.FileNotFoundException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ContentServerFileBodyFactory {

    companion object {
        private const val FILE_PART_NAME = "file"

        fun create(url: String, mimeType: MediaType?): MultipartBody.Part {
            val file = File(url)
            // Checking here fails before the request body exists, rather than later when the body
            // is read during sending.
            if (!file.exists()) throw FileNotFoundException("Audio file does not exist")
            return MultipartBody.Part.createFormData(FILE_PART_NAME, file.name, file.asRequestBody(mimeType))
        }
    }
}
