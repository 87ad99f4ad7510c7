/*
 * Wraps the add-ons backend in a service class. Each call passes a lambda to buildResponse, tagged
 * with a RequestType and the shared options; the lambda receives headers and calls the matching
 * IAddonsRetrofitServiceDefinition method, and unwrap turns the result into the declared return
 * type. BaseService is configured with the add-ons base URL and a TrustOnFirstUse pinning
 * configuration built from the certificatePinningUrl, both read from NetworkConfiguration. Most
 * calls return RxJava Singles. getServicesSuspend is the coroutine variant and moves the request
 * onto the IO dispatcher.
 */
package com.ixvoza.smartlife.network.addons

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.addons.dtos.AddonPricePlansItemsDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonServiceDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonUpdateRequestDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonUpdateRequestPayload
import com.ixvoza.smartlife.network.addons.dtos.AddonUpdateResponseDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonUserInfoDTO
import com.ixvoza.smartlife.network.addons.dtos.MyAddonDTO
import com.ixvoza.smartlife.network.addons.dtos.Payload
import com.ixvoza.smartlife.network.addons.dtos.PurchaseAddonDTO
import com.ixvoza.smartlife.network.addons.dtos.PurchaseAddonRequestDTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AddonsService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val dispatcherProvider: DispatcherProvider
) : BaseService<IAddonsRetrofitServiceDefinition>(
    IAddonsRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.addonsBaseUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl),
        true
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {

    /**
     * A single Options instance is shared by every request in this class, so changing it affects
     * all of them.
     */
    private val options = BaseService.Options(true, true, true)

    /**
     * Fetches the add-ons of one device, passing EXTENDED as the third argument.
     */
    fun getMyAddons(deviceUid: String): Single<List<MyAddonDTO>> =
        unwrap(buildResponse(RequestType.MY_ADDONS, options) { headers ->
            api.getMyAddons(
                headers,
                deviceUid,
                EXTENDED
            )
        })

    /**
     * Fetches the quotes for one price plan of the given device.
     */
    fun getQuotes(deviceUid: String, pricePlanId: String): Single<AddonPricePlansItemsDTO> =
        unwrap(buildResponse(RequestType.QUOTES, options) { headers ->
            api.getQuotes(
                headers,
                deviceUid,
                pricePlanId
            )
        })

    /**
     * Issues the same SERVICES request as getServicesSuspend, for Rx callers.
     */
    @Deprecated("we should start using getServicesSuspend()")
    fun getServices(): Single<List<AddonServiceDTO>> =
        unwrap(buildResponse(RequestType.SERVICES, options) { headers -> api.getServices(headers) })

    /**
     * withContext moves the request onto the IO dispatcher, and the caller resumes on its own
     * context with the list.
     */
    suspend fun getServicesSuspend(): List<AddonServiceDTO> =
        withContext(dispatcherProvider.io()) {
            unwrap(
                buildResponseSuspend(
                    RequestType.SERVICES,
                    options
                ) { headers -> api.getServicesSuspend(headers) }
            )
        }

    fun purchaseAddon(
        deviceUid: String,
        serviceUID: String,
        pricePlanId: String,
        pricePlanReference: String,
        userInfo: AddonUserInfoDTO?
    ): Single<PurchaseAddonDTO> =
        unwrap(buildResponse(RequestType.PURCHASE_ADDON, options) {
            // Here it is the headers value. The four ids and userInfo are passed to Payload by
            // position, so their order must match Payload's constructor. userInfo may be null for
            // a purchase.
            api.purchaseAddon(
                it,
                PurchaseAddonRequestDTO(
                    payload = Payload(
                        pricePlanReference,
                        deviceUid,
                        serviceUID,
                        pricePlanId,
                        userInfo
                    )
                )
            )
        })

    fun updateAddon(
        action: String,
        addonUID: String,
        userInfo: AddonUserInfoDTO
    ): Single<AddonUpdateResponseDTO> =
        unwrap(buildResponse(RequestType.UPDATE_ADDON, options) {
            // The add-on is addressed by addonUID, while action and userInfo travel in the request
            // body.
            api.updateAddon(
                it,
                addonUID,
                AddonUpdateRequestDTO(action, AddonUpdateRequestPayload(userInfo))
            )
        })

    companion object {
        // Passed as the third argument of getMyAddons.
        private const val EXTENDED = "extended"
    }

}
