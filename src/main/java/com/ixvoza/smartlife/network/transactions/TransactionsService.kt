/*
 * Binds the transactions Retrofit interface to the shared BaseService setup, pointing it at the
 * transactions base URL with trust-on-first-use certificate pinning built from the configured
 * pinning URL. A status request goes through buildResponse, which supplies the header map, and
 * that map is forwarded unchanged to the Retrofit call. The result is a Single of the raw Retrofit
 * Response, so the HTTP status and headers travel with the decoded body.
 */
package com.ixvoza.smartlife.network.transactions

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.transactions.dtos.TransactionStatusDTO
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

internal class TransactionsService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
) : BaseService<ITransactionsRetrofitServiceDefinition>(
    ITransactionsRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.transactionsBaseUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl),
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences,
) {

    /**
     * Built once per service instance and passed to buildResponse on every request this class
     * makes.
     */
    private val options = Options(
        true,
        true,
    )

    /**
     * The parameter order differs from the Retrofit method: transactionId comes first here but
     * goes last there, after headers and feature. Swapping the arguments at a call site would send
     * each value to the wrong path segment.
     */
    fun getTransactionStatus(
        transactionId: String,
        feature: String,
    ): Single<Response<TransactionStatusDTO>> = buildResponse(RequestType.SERVICES, options) { headers ->
        api.getTransactionStatus(headers, feature, transactionId)
    }

}
