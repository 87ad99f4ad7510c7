/*
 * Retrofit contract for the activity endpoint, returning the raw Response so the service can
 * unwrap it.
 */
package com.ixvoza.smartlife.network.kidswatch.activity

import com.ixvoza.smartlife.network.Paths
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityServiceDefinition {

    /**
     * deviceUid is inserted into the path as is, because encoded = true skips URL escaping.
     */
    @GET(Paths.ACTIVITY_ENDPOINT)
    fun getActivity(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("deviceUid", encoded = true) deviceUid: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Single<Response<ActivityDto>>
}
