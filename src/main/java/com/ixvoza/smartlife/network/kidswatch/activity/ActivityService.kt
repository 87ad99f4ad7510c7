/*
 * Requests activity data for a single device from the activity URL, using a Retrofit client that
 * the base class builds with trust-on-first-use certificate pinning against the pinning URL.
 * getActivities hands a lambda to buildResponse, which calls it with a header map. unwrap then
 * turns the Retrofit response into a Single of ActivityDto.
 */
package com.ixvoza.smartlife.network.kidswatch.activity

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import javax.inject.Inject

class ActivityService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<ActivityServiceDefinition>(
    ActivityServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.activityUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {

    /**
     * Turns on HPKP pinning for each call this service makes; it is created once and reused across
     * requests.
     */
    private val options: Options = Options(hpkpCertificatePinning = true)

    fun getActivities(deviceUid: String, startDate: String, endDate: String): Single<ActivityDto> =
        buildResponse(
            RequestType.ACTIVITY,
            options,
            {
                // it is the header map supplied by buildResponse and sent as HTTP headers; both
                // dates go out unchanged as query strings.
                getApi().getActivity(it, deviceUid, startDate, endDate)
            }
        ).unwrap()
}
