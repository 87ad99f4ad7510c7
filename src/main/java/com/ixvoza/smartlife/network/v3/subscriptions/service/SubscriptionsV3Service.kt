/*
 * Gives the app the subscription endpoints and turns each Retrofit call into the bare DTO or list.
 * Every call goes through the base service's buildResponse or buildResponseSuspend, which hands
 * the lambda a header map for RequestType.SUBSCRIPTIONS, and the wrapped result then passes
 * through unwrap. All four calls share one per-request options object. The client is built against
 * subscriptionsUrl with trust-on-first-use pinning.
 */
package com.ixvoza.smartlife.network.v3.subscriptions.service

import android.net.Uri

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.v3.subscriptions.dtos.SubscriptionDetailsV3DTO

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.withContext

public class SubscriptionsV3Service @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val dispatcherProvider: DispatcherProvider,
) : BaseService<ISubscriptionsV3RetrofitServiceDefinition>(
        clazz = ISubscriptionsV3RetrofitServiceDefinition::class.java,
        httpClientFactory = httpClientFactory,
        options = HttpClientFactory.Options(
            baseUrl = networkConfiguration.subscriptionsUrl,
            certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(url = networkConfiguration.certificatePinningUrl)
        ),
        authenticationObservableProvider = authenticationObservableProvider,
        errorListener = errorListener,
        securePreferences = securePreferences
    ) {

    /**
     * These per-request options ask the base service for HPKP pinning, and every call in this
     * class passes the same instance.
     */
    private val options = BaseService.Options(hpkpCertificatePinning = true)

    @Deprecated(message = "Use 'getSubscriptionDetailsSuspend' instead")
    public fun getSubscriptionDetails(subscriptionId: String): Single<SubscriptionDetailsV3DTO> {
        // The id goes through Uri.encode because the path parameter is declared encoded, so "a/b",
        // for example, becomes "a%2Fb" and stays a single path segment.
        return unwrap(
            buildResponse(
                requestType = RequestType.SUBSCRIPTIONS,
                options = options
            ) { headers ->
                api.getSubscriptionDetails(
                    subscriptionId = Uri.encode(subscriptionId),
                    headers = headers
                )
            }
        )
    }

    /**
     * This is the suspend counterpart of getSubscriptionDetails, and unlike
     * getSubscriptionsSuspend it does not switch dispatcher itself.
     */
    public suspend fun getSubscriptionDetailsSuspend(subscriptionId: String): SubscriptionDetailsV3DTO {
        return unwrap(
            buildResponseSuspend(
                requestType = RequestType.SUBSCRIPTIONS,
                options = options
            ) { headers ->
                api.getSubscriptionDetailsSuspend(
                    subscriptionId = Uri.encode(subscriptionId),
                    headers = headers
                )
            }
        )
    }

    @Deprecated(message = "Use 'getSubscriptionsSuspend' instead")
    public fun getSubscriptions(): Single<List<SubscriptionDetailsV3DTO>> {
        // detailed is not passed here, so the interface default of true is sent.
        return unwrap(
            buildResponse(
                requestType = RequestType.SUBSCRIPTIONS,
                options = options
            ) { headers ->
                api.getSubscriptions(
                    headers = headers
                )
            }
        )
    }

    public suspend fun getSubscriptionsSuspend(): List<SubscriptionDetailsV3DTO> {
        // The whole request, including header building and unwrapping, runs on the provider's io
        // dispatcher, and the caller resumes with the list.
        return withContext(dispatcherProvider.io()) {
            unwrap(
                buildResponseSuspend(
                    requestType = RequestType.SUBSCRIPTIONS,
                    options = options
                ) { headers ->
                    api.getSubscriptionsSuspend(
                        headers = headers
                    )
                }
            )
        }
    }
}
