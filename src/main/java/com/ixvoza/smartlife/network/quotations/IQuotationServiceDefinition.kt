/*
 * Retrofit contract that fetches price plan quotes for one device.
 */
package com.ixvoza.smartlife.network.quotations

import com.ixvoza.smartlife.network.quotations.dtos.PricePlanQuotesDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface IQuotationServiceDefinition {
    /**
     * The caller supplies the headers on each request, and deviceUid goes into the query string;
     * the Response wrapper keeps the HTTP status visible.
     */
    @GET("ciotQuotations/v1/quotations")
    fun getQuotes(
        @HeaderMap headers: Map<String, String>,
        @Query("deviceUid") deviceUid: String
    ):
            Single<Response<PricePlanQuotesDTO>>
}
