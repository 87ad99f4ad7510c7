/*
 * Declares the Retrofit endpoints for reading subscriptions, each offered both as an RxJava Single
 * and as a suspend function that returns the raw Response, with the caller supplying all headers
 * through a map.
 */
package com.ixvoza.smartlife.network.v3.subscriptions.service

import com.ixvoza.smartlife.network.v3.subscriptions.dtos.SubscriptionDetailsV3DTO

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ISubscriptionsV3RetrofitServiceDefinition {
    /**
     * The subscriptionId is marked encoded, so Retrofit inserts it exactly as given, and callers
     * must percent-encode it first or a slash in it would split the path.
     */
    @Deprecated(message = "Replace with 'getSubscriptionDetailsSuspend'")
    @GET("ciotSubscriptions/v1/subscriptions/{subscriptionId}")
    fun getSubscriptionDetails(
        @Path(
            value = "subscriptionId",
            encoded = true
        ) subscriptionId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Single<Response<SubscriptionDetailsV3DTO>>

    @GET("ciotSubscriptions/v1/subscriptions/{subscriptionId}")
    suspend fun getSubscriptionDetailsSuspend(
        @Path(
            value = "subscriptionId",
            encoded = true
        ) subscriptionId: String,
        @HeaderMap headers: MutableMap<String, String>
    ): Response<SubscriptionDetailsV3DTO>

    /**
     * detailed defaults to true, and passing null makes Retrofit leave the query parameter out
     * entirely.
     */
    @GET("ciotSubscriptions/v1/subscriptions")
    fun getSubscriptions(
        @Query("detailed") detailed: Boolean? = true,
        @HeaderMap headers: MutableMap<String, String>
    ): Single<Response<List<SubscriptionDetailsV3DTO>>>

    @GET("ciotSubscriptions/v1/subscriptions")
    suspend fun getSubscriptionsSuspend(
        @Query("detailed") detailed: Boolean? = true,
        @HeaderMap headers: MutableMap<String, String>
    ): Response<List<SubscriptionDetailsV3DTO>>
}
