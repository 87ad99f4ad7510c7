/*
 * Retrofit definition of the callback endpoint: one multipart POST with no fixed path, where the
 * caller gives the full target URL, the headers and the form parts, and receives the raw Response
 * in a Single.
 */
package com.ixvoza.smartlife.network.chatlingual

import com.ixvoza.smartlife.network.chatlingual.dtos.CallbackChatLingualRequestResponseDTO
import io.reactivex.Single
import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface IChatRetrofitServiceDefinition {

    @Multipart
    @POST
    fun requestChatLingualCallback(
        @HeaderMap map: HashMap<String, String>,
        @Part params: List<MultipartBody.Part>,
        @Url url: String
    ): Single<Response<CallbackChatLingualRequestResponseDTO>>
}
