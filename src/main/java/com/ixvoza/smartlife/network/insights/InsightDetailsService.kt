/*
 * Wraps the insight Retrofit endpoints in a BaseService configured with the insight details base
 * URL and trust-on-first-use certificate pinning. Each public method hands BaseService a lambda
 * that receives the request headers and calls the API. It then passes the result through unwrap to
 * yield the DTO. All three calls share one options instance. The reads are tagged INSIGHT_DETAILS
 * and the patch INSIGHT_UPDATE.
 */
package com.ixvoza.smartlife.network.insights

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.insights.dtos.DeviceInsightUpdatedDTO
import com.ixvoza.smartlife.network.insights.dtos.InsightCustomInfoPayload
import com.ixvoza.smartlife.network.insights.dtos.InsightDetailDTO
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

class InsightDetailsService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<InsightDetailsRetrofitServiceDefinition>(
    clazz = InsightDetailsRetrofitServiceDefinition::class.java,
    httpClientFactory = httpClientFactory,
    options = HttpClientFactory.Options(
        baseUrl = networkConfiguration.insightDetailsUrl,
        certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider = authenticationObservableProvider,
    errorListener = errorListener,
    securePreferences = securePreferences
) {

    /**
     * Every call in this class uses this instance, so changing it alters pinning for reads and the
     * patch alike.
     */
    private val options = Options(hpkpCertificatePinning = true)

    suspend fun getInsightDetails(insightId: String): InsightDetailDTO {

        // The headers come from buildResponseSuspend and are forwarded with the id; nothing here
        // adds headers itself.
        val response: Response<InsightDetailDTO> =
            buildResponseSuspend(RequestType.INSIGHT_DETAILS, options) { headers ->
                api.getInsightDetails(headers, insightId)
            }
        return response.unwrap()
    }

    @Deprecated("Use getInsightDetails which returns suspend fun")
    fun getInsightDetailsRx(insightId: String): Single<InsightDetailDTO> {

        // This follows the same flow as the suspend read, but is built on the Rx endpoint through
        // buildResponse, so unwrap applies to a Single rather than to a Response.
        return buildResponse<InsightDetailDTO>(RequestType.INSIGHT_DETAILS, options) { headers ->
            api.getInsightDetailsRx(headers, insightId)
        }.unwrap()
    }

    suspend fun patchInsightCustomInfo(insightId: String, customInfo: InsightCustomInfoPayload): DeviceInsightUpdatedDTO {

        val response =
            buildResponseSuspend(RequestType.INSIGHT_UPDATE, options) { headers ->
                api.patchInsightCustomInfo(headers, insightId, listOf(customInfo))
            }
        return response.unwrap()
    }
}
