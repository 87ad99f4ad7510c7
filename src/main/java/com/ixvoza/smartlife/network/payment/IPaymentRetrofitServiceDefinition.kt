/*
 * Retrofit contract for one form-encoded POST to the sharedCode path, whose result is the full
 * Retrofit response wrapping a share code DTO.
 */
package com.ixvoza.smartlife.network.payment

import com.ixvoza.smartlife.network.payment.dtos.ShareCodeDTO

import io.reactivex.Single

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface IPaymentRetrofitServiceDefinition {

    /**
     * Form encoding puts accessToken and grant_id in the body, while the caller-built headers go
     * in through the header map.
     */
    @FormUrlEncoded
    @POST("sharedCode")
    fun getShareCode(
        @HeaderMap headerMap: HashMap<String, String>,
        @Field("accessToken") accessToken: String,
        @Field("grant_id") grantId: String
    ): Single<Response<ShareCodeDTO>>
}
