/*
 * Declares the two user-info KYC endpoints for Retrofit; each returns a Single of the full
 * Response, so status and headers stay visible, and each call takes its headers as a map.
 */
package com.ixvoza.smartlife.network.userinfo

import com.ixvoza.smartlife.network.userinfo.dtos.UserInfoKycStatusDTO

import io.reactivex.Single

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface IKycStatusRetrofitServiceDefinition {

    @GET("userinfo/kyc")
    fun getKycStatusCompleteness(
        @HeaderMap headers: HashMap<String, String>
    ): Single<Response<KycStatusCompletenessDTO>>

    /**
     * The reply is kept as a raw ResponseBody rather than being decoded into a DTO.
     */
    @POST("userinfo/kyc-status")
    fun postUserKycStatus(
        @HeaderMap headers: HashMap<String, String>,
        @Body userInfoKycStatus: UserInfoKycStatusDTO
    ): Single<Response<ResponseBody>>
}
