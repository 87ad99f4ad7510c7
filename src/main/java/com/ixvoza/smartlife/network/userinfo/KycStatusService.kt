/*
 * Wraps the Retrofit KYC definition in BaseService, which is configured with the user-info base
 * URL and trust-on-first-use pinning. Each method passes buildResponse a lambda that receives a
 * headers map. The read is then unwrapped into its DTO, while the update hands back the raw
 * Response.
 */
package com.ixvoza.smartlife.network.userinfo

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.userinfo.dtos.UserInfoKycStatusDTO

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

internal class KycStatusService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
) : BaseService<IKycStatusRetrofitServiceDefinition>(
    IKycStatusRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.userInfoBaseUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    /**
     * A single Options instance is created with the service and reused by both requests.
     */
    private val options = Options()

    fun getKycStatusCompleteness(): Single<KycStatusCompletenessDTO> {
        // unwrap turns the Single of Response into a Single of the DTO itself, and this read is
        // tagged RequestType.KYC_STATUS.
        return unwrap(buildResponse(RequestType.KYC_STATUS, options) { headers ->
            api.getKycStatusCompleteness(headers)
        })
    }

    fun updateKycStatus(userInfoKycStatus: UserInfoKycStatusDTO): Single<Response<ResponseBody>> {
        // Unlike the read, the Response is returned unwrapped, so callers check the status and
        // body themselves; the request is tagged USER_INFO, not KYC_STATUS.
        return buildResponse(RequestType.USER_INFO, options) { headers ->
            api.postUserKycStatus(headers, userInfoKycStatus)
        }
    }
}
