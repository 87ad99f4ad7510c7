/*
 * Declares the Retrofit HTTP contract for a partner's accounts: fetching an authorization link,
 * linking with an authorization URL, listing accounts and unlinking. Every call takes a
 * caller-built header map and returns Single<Response<...>>, so non-2xx statuses arrive as
 * Response values to inspect rather than as stream errors.
 */
package com.ixvoza.smartlife.network.partneraccounts

import com.ixvoza.smartlife.network.partneraccounts.dtos.AuthorizationDTO
import com.ixvoza.smartlife.network.partneraccounts.dtos.LinkAccountDTO
import com.ixvoza.smartlife.network.partneraccounts.dtos.PartnerAccountDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface IPartnerAccountsRetrofitServiceDefinition {
    /**
     * With encoded = true, Retrofit inserts partnerName verbatim, so callers must percent-encode
     * it before passing it in.
     */
    @GET("ciotPartnerAccounts/v1/partners/{partnerName}/authorize")
    fun getPartnerAuthorizationLink(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "partnerName", encoded = true) partnerName: String
    ): Single<Response<AuthorizationDTO>>

    /**
     * There is no encoded flag here, so Retrofit escapes partnerName itself; the same holds for
     * the DELETE below.
     */
    @POST("ciotPartnerAccounts/v1/partnerAccounts/{partnerName}")
    fun linkPartnerAccount(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "partnerName") partnerName: String,
        @Body authorizationResponse: LinkAccountDTO
    ): Single<Response<Unit>>

    @GET("ciotPartnerAccounts/v1/partnerAccounts/{partnerName}")
    fun listPartnerAccounts(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "partnerName", encoded = true) partnerName: String
    ): Single<Response<List<PartnerAccountDTO>>>

    @DELETE("ciotPartnerAccounts/v1/partnerAccounts/{partnerName}")
    fun unlinkPartnerAccount(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "partnerName") partnerName: String
    ): Single<Response<Unit>>
}
