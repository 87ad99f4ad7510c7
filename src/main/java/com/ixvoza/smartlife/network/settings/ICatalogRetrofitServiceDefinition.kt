package com.ixvoza.smartlife.network.settings

import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit interface definition for Catalog service.
 * PathUrl should not start with a slash "/" so it won't override the base url that is defined
 * in [HttpClientFactory.Options].
 */
internal interface ICatalogRetrofitServiceDefinition {
    /**
     * Relative path: with a base URL ending in "/", "de" resolves to that base plus
     * de/products.json.
     */
    @GET("{countryCode}/products.json")
    @Deprecated(message = "Use 'getDeviceCatalogSuspend' instead")
    fun getDeviceCatalog(@Path("countryCode") countryCode: String): Single<Response<List<DeviceCatalogDTO>>>

    /**
     * Same endpoint as getDeviceCatalog, returning the raw Response for the caller to unwrap.
     */
    @GET("{countryCode}/products.json")
    suspend fun getDeviceCatalogSuspend(@Path("countryCode") countryCode: String): Response<List<DeviceCatalogDTO>>
}
