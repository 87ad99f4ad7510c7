/*
 * Asks the payment service for a share code for a given grant and sends the current auth token
 * with each call. Both public methods first wait on the authentication observable. They then hand
 * a request lambda to buildResponse, which supplies the headers for the PAYMENT request type.
 * getShareCode passes that result through unwrap to yield the DTO, whereas getShareCodeResponse
 * returns the Retrofit response as is. The base class is set up with the payment base URL and
 * trust-on-first-use certificate pinning.
 */
package com.ixvoza.smartlife.network.payment

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.payment.dtos.ShareCodeDTO

import io.reactivex.Single

import java.util.HashMap

import javax.inject.Inject

import retrofit2.Response

class PaymentService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    private val authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<IPaymentRetrofitServiceDefinition>(
    IPaymentRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.paymentServiceBaseUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {

    /**
     * Default base-service options, shared by both requests.
     */
    private val options = BaseService.Options()

    fun getShareCode(grantId: String): Single<ShareCodeDTO> {
        // The request is built only once an authentication entity is emitted, and that entity's
        // token fills the accessToken field.
        return authenticationObservableProvider.authenticationObservable().flatMap { networkEntity ->
            unwrap(
                buildResponse(
                    requestType = RequestType.PAYMENT,
                    options = options
                ) { headers: HashMap<String, String> ->
                    api.getShareCode(
                        headers,
                        networkEntity.authToken.token,
                        grantId
                    )
                }
            )
        }
    }

    /**
     * Same request as getShareCode but without unwrap, so the Response itself reaches the caller
     * to inspect.
     */
    fun getShareCodeResponse(grantId: String): Single<Response<ShareCodeDTO>> {
        return authenticationObservableProvider.authenticationObservable().flatMap { networkEntity ->
            buildResponse(
                requestType = RequestType.PAYMENT,
                options = options
            ) { headers: HashMap<String, String> ->
                api.getShareCode(
                    headers,
                    networkEntity.authToken.token,
                    grantId
                )
            }
        }
    }
}
