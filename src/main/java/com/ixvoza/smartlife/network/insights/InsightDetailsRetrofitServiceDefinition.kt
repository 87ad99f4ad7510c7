/*
 * Declares Retrofit endpoints for reading one insight by id and for patching its custom info. Each
 * endpoint takes caller-supplied headers through a HeaderMap. The read is declared twice against
 * the same URL, once as an RxJava Single and once as a suspend function. Both forms return the raw
 * Response, so status handling stays with the caller.
 */
package com.ixvoza.smartlife.network.insights

import com.ixvoza.smartlife.network.insights.dtos.DeviceInsightUpdatedDTO
import com.ixvoza.smartlife.network.insights.dtos.InsightCustomInfoPayload
import com.ixvoza.smartlife.network.insights.dtos.InsightDetailDTO

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

interface InsightDetailsRetrofitServiceDefinition {

    @Deprecated("Use getInsightDetails which returns suspend fun")
    @GET("ciotInsights/v1/insights/{insightId}")
    fun getInsightDetailsRx(
        @HeaderMap headers: Map<String, String>,
        @Path("insightId") insightId: String
    ): Single<Response<InsightDetailDTO>>

    @GET("ciotInsights/v1/insights/{insightId}")
    suspend fun getInsightDetails(
        @HeaderMap headers: Map<String, String>,
        @Path("insightId") insightId: String
    ): Response<InsightDetailDTO>

    /**
     * The body is a list, so a caller updating one item must wrap it.
     */
    @PATCH("ciotInsights/v1/insights/{insightId}/customInfo")
    suspend fun patchInsightCustomInfo(
        @HeaderMap headers: Map<String, String>,
        @Path("insightId") insightId: String,
        @Body payload: List<InsightCustomInfoPayload>
    ): Response<DeviceInsightUpdatedDTO>
}
