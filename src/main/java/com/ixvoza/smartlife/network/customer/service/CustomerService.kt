/*
 * Fetches the customer record and the customer eligibility flag through a Retrofit definition set
 * up by BaseService. The constructor fixes the client options once: the userInfoBaseUrl base,
 * trust-on-first-use certificate pinning against certificatePinningUrl, and a boolean flag. Each
 * call passes RequestType.CUSTOMERS and the shared options to a build helper. That helper's lambda
 * hands a header map to the matching api method, and unwrap then yields the bare DTO. The Single
 * pair is deprecated in favour of the suspend pair, which hits the same endpoints.
 */
package com.ixvoza.smartlife.network.customer.service

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO
import com.ixvoza.smartlife.network.customer.dtos.CustomerEligibilityDTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import javax.inject.Inject

class CustomerService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<ICustomerRetrofitServiceDefinition>(
    ICustomerRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.userInfoBaseUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl),
        true
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    /**
     * One instance is shared by all four requests, so any change to its flag affects every
     * customer call alike.
     */
    private val options = BaseService.Options(true)

    @Deprecated(message = "Replace with 'getCustomerSuspend'")
    fun getCustomer(): Single<CustomerDTO> {
        return unwrap(
            buildResponse(RequestType.CUSTOMERS, options) { api.getCustomer(it) }
        )
    }

    /**
     * Reads the same eligibility endpoint as getCustomerEligibilitySuspend, but as a Single.
     */
    @Deprecated(message = "Replace with 'getCustomerSuspend'")
    fun getCustomerEligibility(): Single<CustomerEligibilityDTO> {
        return unwrap(
            buildResponse(RequestType.CUSTOMERS, options) { api.getCustomerEligibility(it) }
        )
    }

    /**
     * Suspends until the eligibility response is built and unwrapped, with no Rx chain involved.
     */
    suspend fun getCustomerEligibilitySuspend(): CustomerEligibilityDTO {
        return unwrap(
            buildResponseSuspend(RequestType.CUSTOMERS, options) { api.getCustomerEligibilitySuspend(it) }
        )
    }

    suspend fun getCustomerSuspend(): CustomerDTO {
        return unwrap(
            buildResponseSuspend(RequestType.CUSTOMERS, options) { api.getCustomerSuspend(it) }
        )
    }
}
