/*
 * Fetches one transaction's details by wrapping the Retrofit definition in BaseService, which is
 * set up here with the devices V3 base URL and trust-on-first-use certificate pinning against the
 * configured pinning URL. getTransactionDetails URL-escapes the id and lets buildResponse supply
 * the header map to the Retrofit call. unwrap then turns the Single of Response into a Single of
 * the DTO.
 */
package com.ixvoza.smartlife.network.v3.transactions.service

import android.net.Uri
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.v3.transactions.dtos.TransactionDetailsV3DTO
import io.reactivex.Single
import javax.inject.Inject

class TransactionsV3Service @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
) : BaseService<ITransactionsV3RetrofitServiceDefinition>(
    clazz = ITransactionsV3RetrofitServiceDefinition::class.java,
    httpClientFactory = httpClientFactory,
    options = HttpClientFactory.Options(
        baseUrl = networkConfiguration.devicesV3BaseUrl,
        certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider = authenticationObservableProvider,
    errorListener = errorListener,
    securePreferences = securePreferences
) {

    /**
     * Built once per instance and passed to every buildResponse call this class makes, so each
     * request carries the HPKP pinning flag.
     */
    private val options = Options(
        hpkpCertificatePinning = true
    )

    /**
     * Example: an id of "a/b c" is sent as "a%2Fb%20c", so the slash cannot split the path into
     * extra segments.
     */
    fun getTransactionDetails(
        transactionId: String
    ): Single<TransactionDetailsV3DTO> = buildResponse(
        requestType = RequestType.DEVICES_V3,
        options = options
    ) {
        // The path parameter is declared as already encoded, so escape the id here
        api.getTransactionDetails(Uri.encode(transactionId), it)
    }.unwrap()
}
