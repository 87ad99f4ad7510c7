/*
 * Fetches app settings through a Retrofit API that BaseService builds for the settings base URL,
 * with no certificate pinning. Default and market settings go through BaseService's unauthorized
 * request builder and are unwrapped into a SettingsDTO. Master settings take a local pipeline
 * instead: it builds its own headers, stores the ETag on the shared networkRequestInfo and returns
 * the body as raw text. The suspend variants run the Rx calls on the IO dispatcher and await their
 * result.
 */
package com.ixvoza.smartlife.network.settings

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.AuthToken
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.EtagResponse
import com.ixvoza.smartlife.network.HeaderModel
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.NetworkRequestEntity
import com.ixvoza.smartlife.network.NetworkRequestInfo
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.registerExceptionAndNotifyListener
import com.ixvoza.smartlife.network.internal.throwExceptionOnErrorResponse
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.settings.dtos.SettingsDTO

import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import okhttp3.ResponseBody

import retrofit2.Response

class SettingsService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    private val errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val dispatcherProvider: DispatcherProvider
) : BaseService<ISettingsRetrofitServiceDefinition>(
    ISettingsRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(baseUrl = networkConfiguration.settingsBaseUrl, certificatePinningConfiguration = null),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    /**
     * This object comes from the factory, and the ETag written to it here is read back later in
     * the same chain, so the returned ETag is whatever it holds at that moment.
     */
    private val networkRequestInfo: NetworkRequestInfo = httpClientFactory.networkRequestInfo

    private val options = Options(
        false,
        true
    )

    // Performs the request with fresh headers, remembers the ETag and returns the raw body as text.
    private fun dynamicParsingRequestBuild(
        requestType: RequestType,
        requestBuilder: (HashMap<String, String>) -> Single<EtagResponse<Response<ResponseBody>>>
    ): Single<EtagResponse<String>> {
        // Deferring builds the headers on each subscription, so every subscribe or resubscribe
        // sends a new random uniqueID.
        return Single.defer {
            // The headers carry an empty AuthToken, country code and customer id, so only the
            // request type and the random id vary.
            return@defer requestBuilder(
                HeaderModel.create(
                    requestType,
                    NetworkRequestEntity(
                        AuthToken(),
                        countryCode = "",
                        uniqueID = UUID.randomUUID().toString(),
                        customerId = ""
                    )
                ).map
            )
        }.map { response ->
            networkRequestInfo.etag = response.etag
            // The ETag is stored before the error check, so it is recorded even for a response
            // that then fails.
            return@map response.response
        }.throwExceptionOnErrorResponse()
            .registerExceptionAndNotifyListener(errorListener, networkRequestInfo)
            .map {
                // A missing body yields an empty string rather than an error.
                val content = it.body()?.string() ?: ""
                EtagResponse(
                    response = content,
                    etag = networkRequestInfo.etag
                )
            }
    }

    fun getDefaultSettings(url: String): Single<SettingsDTO> {
        // The lambda receives the header map built by BaseService.
        return buildUnauthorizedResponse(RequestType.SETTINGS, options) {
            api.getDefaultSettings(it, url)
        }.unwrap()
    }

    fun getMarketSettings(url: String): Single<SettingsDTO> {
        return buildUnauthorizedResponse(RequestType.SETTINGS, options) {
            api.getCountrySettings(it, url)
        }.unwrap()
    }

    suspend fun getMarketSettingsSuspend(url: String): SettingsDTO {
        // await suspends until the Single emits and rethrows its error inside this IO context.
        return withContext(dispatcherProvider.io()) {
            getMarketSettings(url).await()
        }
    }

    fun getMasterSettings(): Single<EtagResponse<String>> {
        return dynamicParsingRequestBuild(RequestType.MASTER_SETTINGS) {
            // A response without an ETag header is wrapped with an empty ETag.
            api.getMasterSettings(it).flatMap { response ->
                Single.just(EtagResponse(response, response.headers().get("ETag") ?: ""))
            }
        }
    }

    suspend fun getMasterSettingsSuspend(): EtagResponse<String> {
        return withContext(dispatcherProvider.io()) {
            getMasterSettings().await()
        }
    }
}
