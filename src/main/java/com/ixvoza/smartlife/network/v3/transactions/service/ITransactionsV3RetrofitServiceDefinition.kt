/*
 * Declares the Retrofit GET endpoint that fetches one transaction's details and returns the raw
 * HTTP response wrapped in an RxJava Single.
 */
package com.ixvoza.smartlife.network.v3.transactions.service

import com.ixvoza.smartlife.network.v3.transactions.dtos.TransactionDetailsV3DTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface ITransactionsV3RetrofitServiceDefinition {

    /**
     * encoded = true makes Retrofit insert the id exactly as given, so callers must escape it
     * first.
     */
    @GET("transactions/{transactionId}")
    fun getTransactionDetails(
        @Path("transactionId", encoded = true) transactionId: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<TransactionDetailsV3DTO>>
}
