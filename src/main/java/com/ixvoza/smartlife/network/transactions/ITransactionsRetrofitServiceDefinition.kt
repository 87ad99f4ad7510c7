/*
 * Declares the Retrofit endpoint that fetches one transaction's status, with the feature and the
 * transaction id placed in the URL path.
 */
package com.ixvoza.smartlife.network.transactions

import com.ixvoza.smartlife.network.transactions.dtos.TransactionStatusDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

internal interface ITransactionsRetrofitServiceDefinition {

    /**
     * Retrofit URL-encodes both path values, so a slash inside either one is escaped and does not
     * add a path segment.
     */
    @GET("{feature}/v1/transactions/{transactionId}")
    fun getTransactionStatus(
        @HeaderMap headers: Map<String, String?>,
        @Path("feature") feature: String,
        @Path("transactionId") transactionId: String,
    ): Single<Response<TransactionStatusDTO>>
}
