/*
 * Fetches price plan quotes for a device via BaseService, set up with the quotations base URL and
 * trust-on-first-use certificate pinning. getQuotes passes buildResponse a request type, the
 * shared options and a lambda that calls the Retrofit API, then unwraps the result.
 */
package com.ixvoza.smartlife.network.quotations

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import javax.inject.Inject

class QuotationsService
@Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<IQuotationServiceDefinition>(
    IQuotationServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.quotationsUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl),
        true
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {

    // Created once per service instance and reused by every getQuotes call.
    private val options = Options(true, true, true)

    fun getQuotes(deviceUid: String) =
        buildResponse(RequestType.QUOTES, options) {
            // it is the header map that buildResponse passes in, forwarded unchanged as the
            // @HeaderMap argument.
            api.getQuotes(it, deviceUid)
        }.unwrap()
}
