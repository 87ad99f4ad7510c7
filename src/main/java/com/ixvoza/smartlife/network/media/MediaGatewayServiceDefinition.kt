/*
 * Retrofit declaration of the media gateway upload: a multipart POST with caller-supplied headers,
 * a part named json holding the metadata, and the image file part.
 */
package com.ixvoza.smartlife.network.media

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageV3DTO
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MediaGatewayServiceDefinition {
    @Multipart
    @POST(Paths.MEDIA_SERVICE_UPLOAD_FILE)
    fun uploadImage(
        @HeaderMap headers: Map<String, String>,
        @Part("json") data: RequestBody,
        @Part imageFile: MultipartBody.Part
    ): Single<Response<UploadedImageV3DTO>>
}
