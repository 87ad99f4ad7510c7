/*
 * Fetches a country's device catalog from the catalog base URL, either as an RxJava Single or
 * through a suspend call. Both paths lowercase the country code, send the request through the base
 * class builder tagged DEVICES with one shared options value, and unwrap the result to a list of
 * catalog DTOs.
 */
package com.ixvoza.smartlife.network.settings

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * The client is built on catalogBaseUrl, so relative paths from the Retrofit definition resolve
 * under it.
 */
internal class CatalogService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) :
    BaseService<ICatalogRetrofitServiceDefinition>(
        ICatalogRetrofitServiceDefinition::class.java,
        httpClientFactory,
        HttpClientFactory.Options(networkConfiguration.catalogBaseUrl, null, false, false),
        authenticationObservableProvider,
        errorListener,
        securePreferences
    ) {

    /**
     * Created once and reused by both the Single and the suspend request.
     */
    private val options = Options(false, true)

    @Deprecated(message =  "Use 'getDeviceCatalogSuspend' instead")
    fun getDeviceCatalog(countryCode: String): Single<List<DeviceCatalogDTO>> {
        return buildResponse(RequestType.DEVICES, options) {
            // Lowercasing keeps the path segment uniform: "DE" requests de/products.json.
            api.getDeviceCatalog(countryCode.lowercase())
        }.unwrap()
    }

    suspend fun getDeviceCatalogSuspend(countryCode: String): List<DeviceCatalogDTO> {
        return buildResponseSuspend(RequestType.DEVICES, options) {
            api.getDeviceCatalogSuspend(countryCode.lowercase())
        }.unwrap()
    }
}
