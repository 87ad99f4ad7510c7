/*
 * Builds the two multipart parts for an image upload: a JSON part with the upload category and a
 * JPEG file part read from a content URI. createRequest opens the URI through the ContentResolver
 * and serializes the purpose's category with Gson. It then reads the whole stream into memory and
 * closes it before returning both parts as a pair.
 */
package com.ixvoza.smartlife.network.media

import android.content.ContentResolver
import android.net.Uri
import com.google.gson.Gson
import com.ixvoza.smartlife.network.kidswatch.dtos.MetadataInfo
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URI
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadRequestFactory @Inject constructor(
    private val gson: Gson
) {

    private val imageContentType = "image/jpeg".toMediaTypeOrNull()

    private val metadataContentType = "application/json".toMediaType()

    /**
     * Reads every remaining byte into one array, so the whole image is held in memory; the server
     * receives it under the field name binary.
     */
    private fun InputStream.toMultipartFormData(): MultipartBody.Part {
        val fileBody = readBytes().toRequestBody(imageContentType)
        return MultipartBody.Part.createFormData(
            name = "binary",
            filename = "image",
            body = fileBody
        )
    }

    // May throw FileNotFoundException (IOException)
    @Throws(FileNotFoundException::class)
    fun createRequest(imageUri: URI, contentResolver: ContentResolver, uploadPurpose: UploadPurpose): Pair<RequestBody, MultipartBody.Part> {
        // ContentResolver takes an Android Uri, so the java.net.URI is converted through its
        // string form.
        val tmpUri = Uri.parse(imageUri.toString())

        // openInputStream may return null, and that case is turned into the same
        // FileNotFoundException a missing file would raise.
        val result = contentResolver.openInputStream(tmpUri)
            ?: throw FileNotFoundException("Could not open input stream from provider for: $tmpUri")

        return result.use { inputStream ->
            val metadata = MetadataInfo(MetadataInfo.Metadata(uploadPurpose.categoryString))

            val metadataString = gson.toJson(metadata)
            val metadataDataBody = metadataString.toRequestBody(metadataContentType)

            metadataDataBody to inputStream.toMultipartFormData()
        }
    }
}
