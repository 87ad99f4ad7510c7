/*
 * Declares Retrofit endpoints for listing add-on services, reading and buying a device's add-ons,
 * updating one add-on, and fetching price quotes. Every call takes caller-built headers as a map
 * and returns the raw Retrofit Response, so status codes and error bodies are left to the caller.
 * All but getServicesSuspend wrap that Response in an RxJava Single, and getServicesSuspend makes
 * the same GET as a coroutine.
 */
package com.ixvoza.smartlife.network.addons

import com.ixvoza.smartlife.network.addons.dtos.AddonPricePlansItemsDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonServiceDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonUpdateRequestDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonUpdateResponseDTO
import com.ixvoza.smartlife.network.addons.dtos.MyAddonDTO
import com.ixvoza.smartlife.network.addons.dtos.PurchaseAddonDTO
import com.ixvoza.smartlife.network.addons.dtos.PurchaseAddonRequestDTO

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IAddonsRetrofitServiceDefinition {


    /**
     * getServices and getServicesSuspend hit the same path; the deprecation only warns at compile
     * time, and both still work.
     */
    @GET("ciotAddons/v1/services")
    @Deprecated("we should start using getServicesSuspend()")
    fun getServices(@HeaderMap headers: Map<String, String>): Single<Response<List<AddonServiceDTO>>>

    @GET("ciotAddons/v1/services")
    suspend fun getServicesSuspend(@HeaderMap headers: Map<String, String>): Response<List<AddonServiceDTO>>

    /**
     * With encoded = true, the deviceUid and view values are sent as given, without URL escaping,
     * so callers must escape reserved characters themselves.
     */
    @GET("ciotAddons/v1/addons")
    fun getMyAddons(
            @HeaderMap headers: Map<String, String>,
            @Query(value = "deviceUid", encoded = true) deviceUid: String,
            @Query(value = "view", encoded = true) extender: String
    ): Single<Response<List<MyAddonDTO>>>

    @POST("ciotAddons/v1/addons")
    fun purchaseAddon(
            @HeaderMap headers: Map<String, String>,
            @Body content: PurchaseAddonRequestDTO
    ): Single<Response<PurchaseAddonDTO>>

    /**
     * The Kotlin parameter named deviceUid fills the serviceUid path segment.
     */
    @PATCH("ciotAddons/v1/addons/{serviceUid}")
    fun updateAddon(
            @HeaderMap headers: Map<String, String>,
            @Path("serviceUid") deviceUid: String,
            @Body content: AddonUpdateRequestDTO
    ): Single<Response<AddonUpdateResponseDTO>>

    /**
     * pricePlanId has no encoded flag, so Retrofit escapes it, unlike deviceUid.
     */
    @GET("ciotQuotations/v1/quotations")
    fun getQuotes(
            @HeaderMap headers: Map<String, String>,
            @Query(value = "deviceUid", encoded = true) deviceUid: String,
            @Query("pricePlanId") pricePlanId: String
    ): Single<Response<AddonPricePlansItemsDTO>>
}
