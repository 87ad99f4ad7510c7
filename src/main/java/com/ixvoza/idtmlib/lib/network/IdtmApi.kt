package com.ixvoza.idtmlib.lib.network

import com.ixvoza.idtmlib.lib.network.models.bodies.GetAccessTokenBody
import com.ixvoza.idtmlib.lib.network.models.bodies.RefreshAccessTokenBody
import com.ixvoza.idtmlib.lib.network.models.bodies.SetupBody
import com.ixvoza.idtmlib.lib.network.models.responses.AccessTokenResponse
import com.ixvoza.idtmlib.lib.network.models.responses.JwtResponse
import com.ixvoza.idtmlib.lib.network.models.responses.SetupResponse
import com.ixvoza.idtmlib.lib.sharedcode.model.SharedCode
import com.ixvoza.idtmlib.lib.sharedcode.model.SharedCodeDetails
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Identity server endpoints, relative to Environment.baseUrl. The authorize step is not here: it
 * runs in the ID gateway web view, or as a plain GET on Environment.authorizeUrl.
 */
internal interface IdtmApi {

    /**
     * Registers this installation for a client and returns its sdkId and server key.
     */
    @POST("sdk/setup")
    fun setup(@Body body: SetupBody): Call<SetupResponse>

    /**
     * Client details; data is a JWE of a SetupResponse sealed with the server key.
     *
     * @param encryptedSdkId the sdkId sealed with the server key, proving possession of it
     */
    @GET("sdk/clients/{clientId}")
    fun getClientDetails(
        @Header(HEADER_SDK_DATA) encryptedSdkId: String,
        @Path("clientId") clientId: String,
        @Header(HEADER_SDK_ID) sdkId: String
    ): Call<JwtResponse>

    /**
     * Exchanges an authorization code for tokens.
     */
    @POST("oidc/token")
    fun getAccessToken(@Body body: GetAccessTokenBody): Call<AccessTokenResponse>

    @POST("oidc/token/refresh")
    fun refreshAccessToken(@Body body: RefreshAccessTokenBody): Call<AccessTokenResponse>

    /**
     * Revokes a token at logout (RFC 7009 style form).
     */
    @FormUrlEncoded
    @POST("oidc/revoke")
    fun revokeToken(
        @Header(HEADER_SDK_ID) sdkId: String,
        @Field("token") token: String,
        @Field("token_type_hint") tokenTypeHint: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("oidc/shared-code")
    fun generateSharedCode(
        @Header("Authorization") authorization: String,
        @Field("subject_token") accessToken: String,
        @Field("grant_id") grantId: String
    ): Call<SharedCode>

    @GET("oidc/shared-code/{sharedCode}")
    fun getSharedCodeDetails(
        @Header("Authorization") authorization: String,
        @Path("sharedCode") sharedCode: String,
        @Query("receiver") receiverAppId: String
    ): Call<SharedCodeDetails>

    companion object {
        const val HEADER_SDK_ID = "X-Sdk-Id"
        const val HEADER_SDK_DATA = "X-Sdk-Data"
    }
}
