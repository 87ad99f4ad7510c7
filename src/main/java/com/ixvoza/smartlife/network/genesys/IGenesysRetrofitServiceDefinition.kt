/*
 * Retrofit definition of the multipart POST to email/callbacks, with a header map from the caller
 * and ten form parts, returning the full Response in a Single.
 */
package com.ixvoza.smartlife.network.genesys

import com.ixvoza.smartlife.network.genesys.dto.CallbackRequestResponseDTO
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IGenesysRetrofitServiceDefinition {

    @POST("email/callbacks")
    @Multipart
    fun requestCallback(
            @HeaderMap map: HashMap<String, String>,
            @Part firstName: MultipartBody.Part,
            @Part lastName: MultipartBody.Part,
            @Part fromAddress: MultipartBody.Part,
            @Part subject: MultipartBody.Part,
            @Part text: MultipartBody.Part,
            @Part phone: MultipartBody.Part,
            @Part language: MultipartBody.Part,
            @Part country: MultipartBody.Part,
            @Part topic: MultipartBody.Part,
            @Part additionalInfo: MultipartBody.Part
    ): Single<Response<CallbackRequestResponseDTO>>

}
