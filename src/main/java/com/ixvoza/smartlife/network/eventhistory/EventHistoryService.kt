/*
 * Fetches event history through a Retrofit interface set up by BaseService, against the configured
 * event-history URL with trust-on-first-use certificate pinning. Callers pass query parameters,
 * which are forwarded with the header map that buildResponse supplies, and unwrap yields the
 * call's result as a Single of the list. The authentication provider, error listener and secure
 * preferences are handed only to the base class.
 */
package com.ixvoza.smartlife.network.eventhistory

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryDTO
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryQueryParams
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import javax.inject.Inject

class EventHistoryService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<IEventHistoryRetrofitServiceDefinition>(
    IEventHistoryRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.eventHistoryUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(
            networkConfiguration.certificatePinningUrl
        )
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {

    /**
     * Built once per instance and reused for every call, so each request sets
     * hpkpCertificatePinning.
     */
    private val options: BaseService.Options =
        BaseService.Options(
            hpkpCertificatePinning = true
        )

    fun getEventHistory(eventHistoryQueryParams: EventHistoryQueryParams): Single<List<EventHistoryDTO>> {
        return unwrap(buildResponse(RequestType.EVENT_HISTORY, options) {
            // The lambda's argument is the header map buildResponse hands in; the query map is
            // passed on unchanged and sent already encoded.
            api.getEventHistory(headers = it, queryParams = eventHistoryQueryParams.queryMap)
        })
    }
}
