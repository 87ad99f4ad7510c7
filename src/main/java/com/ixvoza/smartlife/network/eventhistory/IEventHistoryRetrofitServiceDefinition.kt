/*
 * Retrofit declaration of the event-history GET call, taking headers and query parameters per call
 * and returning the raw Response, so status and body both stay visible.
 */
package com.ixvoza.smartlife.network.eventhistory

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface IEventHistoryRetrofitServiceDefinition {

    /**
     * encoded = true makes Retrofit send keys and values as given, so callers must percent-encode
     * them first.
     */
    @GET(Paths.EVENT_HISTORY)
    fun getEventHistory(
        @HeaderMap headers: Map<String, String>,
        @QueryMap(encoded = true) queryParams: Map<String, String>
    ): Single<Response<List<EventHistoryDTO>>>
}
