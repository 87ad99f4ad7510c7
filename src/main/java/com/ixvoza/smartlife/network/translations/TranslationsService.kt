/*
 * Wraps the translations API in a BaseService that uses the translations base URL and
 * trust-on-first-use pinning against the configured pinning URL. getTranslations runs through a
 * local pipeline: headers are built per subscription, each response's ETag is saved, error
 * responses become errors reported to errorListener, and the body comes back as text. getCopyTexts
 * instead goes through the base class's buildResponse and unwrap with fixed options.
 */
package com.ixvoza.smartlife.network.translations

import com.ixvoza.smartlife.localstorage.EtagPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.HeaderModel
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.NetworkRequestEntity
import com.ixvoza.smartlife.network.NetworkRequestInfo
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.registerExceptionAndNotifyListener
import com.ixvoza.smartlife.network.internal.throwEmptyExceptionOnHttpNotModified
import com.ixvoza.smartlife.network.internal.throwExceptionOnErrorResponse
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.translations.dtos.CopyTextsDTO

import io.reactivex.Single

import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class TranslationsService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    private val errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val etagPreferences: EtagPreferences,
) : BaseService<ITranslationsRetrofitServiceDefinition>(
    clazz = ITranslationsRetrofitServiceDefinition::class.java,
    httpClientFactory = httpClientFactory,
    options = HttpClientFactory.Options(
        baseUrl = networkConfiguration.translationsBaseUrl,
        certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(
            networkConfiguration.certificatePinningUrl
        ),
    ),
    authenticationObservableProvider = authenticationObservableProvider,
    errorListener = errorListener,
    securePreferences = securePreferences
) {
    /**
     * Passed with each reported failure so the listener knows which client's request failed.
     */
    private val networkRequestInfo: NetworkRequestInfo = httpClientFactory.networkRequestInfo
    /**
     * Used only by getCopyTexts; getTranslations bypasses buildResponse and ignores these flags.
     */
    private val options = BaseService.Options(
        false,
        true
    )

    // Builds the request headers lazily and returns the raw response body as text
    private fun dynamicParsingRequestBuild(
        requestType: RequestType,
        single: (HashMap<String, String>) -> Single<Response<ResponseBody>>
    ): Single<String> {
        // Each later operator sees only errors raised above it, so failures from
        // throwExceptionOnErrorResponse reach the listener but anything raised by the not-modified
        // step does not. A missing body maps to an empty string.
        return Single.defer {
            single(
                HeaderModel.create(requestType, NetworkRequestEntity.EMPTY)
                    .map
            )
        }.throwExceptionOnErrorResponse()
            .registerExceptionAndNotifyListener(errorListener, networkRequestInfo)
            .throwEmptyExceptionOnHttpNotModified()
            .map { it.body()?.string() ?: "" }
    }

    /**
     * A response without an ETag header passes null to setEtag under the "translations" key.
     */
    private fun storeEtag(response: Response<ResponseBody>) {
        val etag = response.headers()["ETag"]
        etagPreferences.setEtag("translations", etag)
    }

    /**
     * The lambda receives the headers built by buildResponse and forwards them unchanged with the
     * caller's URL.
     */
    fun getCopyTexts(url: String): Single<CopyTextsDTO> = unwrap(
        buildResponse(
            requestType = RequestType.COPY_TEXTS,
            options = options,
        ) {
            api.getCopyTexts(headers = it, url = url)
        }
    )

    fun getTranslations(): Single<String> = dynamicParsingRequestBuild(
        RequestType.TRANSLATIONS
    ) {
        // This runs inside the deferred call, before the status checks, so the ETag is stored for
        // every response, including error ones.
        api.getTranslations(it).flatMap { response ->
            storeEtag(response)
            Single.just(response)
        }
    }

}
